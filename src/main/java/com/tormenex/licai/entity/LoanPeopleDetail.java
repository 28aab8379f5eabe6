/*
 * Loan detail result: the company name and id, the project, borrower and guarantor texts, the old
 * and new fund-security texts, and the investor list. Most values are private with getters, but
 * users and ismiddle are public fields with no accessors and are read and written directly.
 */
package com.tormenex.licai.entity;

import com.tormenex.licai.api.Result;

import java.util.List;

public class LoanPeopleDetail extends Result {
    private static final long serialVersionUID = 168944982341185152L;

    public LoanPeopleDetail(String resultCode, String resultInfo) {
        super(resultCode, resultInfo);
    }

    private String id;
    private String companyName;
    // 项目详情
    private String projectDetails;
    // 借款者情况
    private String borrowerIntroduction;
    // 保障基金：fundSecurity
    private String fundSecurity;
    // 担保人情况：guarantorIntroduction
    private String guarantorIntroduction;
    /**
     * 公司Id
     */
    private String companyId;
    /**
     * 新版保障基金说明
     */
    private String fundSecurityNew;
    /**
     * The investors of the loan; ismiddle says whether the slots after the third are shown.
     */
    public List<LoanPeople> users;
    /**
     * Starts false, and nothing in this class ever sets it.
     */
    public boolean ismiddle;

    /**
     * Kept separate from fundSecurity; this class does not choose between the two, so the caller
     * decides which text to show.
     */
    public String getFundSecurityNew() {
        return this.fundSecurityNew;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public String getProjectDetails() {
        return projectDetails;
    }

    public String getId() {
        return id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getBorrowerIntroduction() {
        return borrowerIntroduction;
    }

    public String getFundSecurity() {
        return fundSecurity;
    }

    public String getGuarantorIntroduction() {
        return guarantorIntroduction;
    }

}
