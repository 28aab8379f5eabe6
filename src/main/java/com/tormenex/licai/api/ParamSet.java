/*
 * Shared request-parameter defaults plus the base classes that turn a parameter object into a
 * query string. Param.toString walks every declared field of the runtime class and its
 * superclasses by reflection and joins the non-null ones as key=value pairs with '&';
 * toEncryptString encrypts that string through SecretUtil. QueryParam adds paging fields that
 * start from values the subclass passes in, and the interface constants are the usual values for
 * them.
 */
package com.tormenex.licai.api;

import com.tormenex.licai.utils.Log;
import com.tormenex.licai.utils.secret.SecretUtil;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * 参数的默认值
 * 
 */
public interface ParamSet {

    /**
     * 分页默认值
     */
    String CURRENT_DEFAULT = "1";
    
    /**
     * Interface constants are implicitly public static final, so callers read these as plain
     * defaults.
     */
    String PAGE_SIZE_DEFAULT = "10";
    
    /**
     * 国际化默认值
     */
    String LOCALIZE_CN = "cn";
    
    /**
     * 接口版本默认值
     */
    String VERSION_1_0 = "2.0";

    /**
     * 封装应用请求参数
     * 
     */
    public abstract class Param implements Serializable {

        private static final long serialVersionUID = 1098092271238931516L;
        
        public static final String TAG = "Param";

        /**
         * 接口版本
         */
        private String versionCode = ParamSet.VERSION_1_0;

        /**
         * 国际化
         */
        private String localize = ParamSet.LOCALIZE_CN;

        /**
         * 移动客户端标识
         */
        private String from = "LBAndroid";
        
        /**
         * 客户端标识，用于暂时存放客户端固有的id
         */
        private String uuid;
        
        @Override
        public String toString() {
            // Subclass fields come first, then each superclass's fields in turn, so a QueryParam
            // string lists its own fields before Param's.
            Field[] fields = getFields(getClass());
            final StringBuilder requestParam = new StringBuilder("");
            // Trailing '&' removal assumes at least one pair was written; versionCode, localize
            // and from start non-null, which normally guarantees one.
            try {
                for (Field field : fields) {
                    field.setAccessible(true);
                    final Object value = field.get(this);
                    final String key = field.getName();
                    // 如果字段值不为null并且非序列化也非TAG值，则用&符号进行组装起来
                    if (value != null && !"serialVersionUID".equals(key) && !"TAG".equals(key)) {
                        // Example output for a QueryParam subclass: pairs like current=1,
                        // pageSize=10, versionCode=2.0, localize=cn, with a null uuid left out;
                        // from appears once per class that declares it.
                        requestParam.append(key).append("=").append(value).append("&");
                    }
                }
                // 去掉最后面的&符号
                requestParam.deleteCharAt(requestParam.length() - 1);
            } catch (IllegalAccessException e) {
                Log.e(TAG, e.getMessage());
            }

            return requestParam.toString();
        }

        /**
         * 将{@link #toString()} 返回的字符串进行加密操作 
         */
        public String toEncryptString() throws WalletException {
            // Encrypts exactly the string toString builds, so field values and exclusions are
            // decided there.
            return SecretUtil.encryption(toString());
        }
        
        /**
         * 获取字段
         */
        private Field[] getFields(Class<?> cls) {
            // Recursion stops at Object, whose superclass is null; static fields are included here
            // and filtered by name in toString.
            Field[] fields = cls.getDeclaredFields();
            Class<?> superClass = cls.getSuperclass();
            if (superClass != null) {
                Field[] superFields = getFields(superClass);
                Field[] targetFields = new Field[fields.length + superFields.length];
                System.arraycopy(fields, 0, targetFields, 0, fields.length);
                System.arraycopy(superFields, 0, targetFields, fields.length, superFields.length);
                fields = targetFields;
            }
            return fields;
        }
        /**
         * 设置接口版本
         */
        public void setVersion(String version) {
            this.versionCode = version;
        }
        /**
         * 设置UUID
         */
        public void setUuid(String uuid){
        	this.uuid = uuid;
        }
    }

    /**
     * 封装应用的请求参数
     *
     */
    public abstract class QueryParam extends Param {

        private static final long serialVersionUID = -3004991768256043008L;
        
        /**
         * Static and named TAG, so toString skips it like Param's TAG.
         */
        public static final String TAG = "QueryParam";

        /**
         * 移动客户端标识
         */
        private String from = "LBAndroid";

        /**
         * 当前页
         */
        private String current;

        /**
         * 每页大小
         */
        private String pageSize;

        /**
         * @param defaultCurrent 默认当前页
         * @param defaultPageSize 默认每页大小
         */
        public QueryParam(String defaultCurrent, String defaultPageSize) {
        	// No defaults are applied here; subclasses usually pass CURRENT_DEFAULT and
        	// PAGE_SIZE_DEFAULT.
        	this.current = defaultCurrent;
        	this.pageSize = defaultPageSize;
        }

        /**
         * 设置当前页
         */
        public void setCurrent(String current) {
            this.current = current;
        }
        
        public String getCurrent() {
            return this.current;
        }
        
        /**
         * 当前页自增
         */
    	public void setCurrentAddSelf() {
    		try {
    			// Parses and increments, e.g. "3" becomes "4"; a null or non-numeric page is
    			// logged and left unchanged.
    			current = String.valueOf(Integer.valueOf(current) + 1);
    		} catch (Exception e) {
    			Log.e(TAG, e.getMessage(), e);
    		}
    	}

        /**
         * 设置每页大小
         */
        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

    }

}
