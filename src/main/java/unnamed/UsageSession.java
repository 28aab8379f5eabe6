/*
 * Holds one usage session: its start and end times, a count and a list of page records, and
 * serializes them to a JSON object with single-letter keys. The constructor and reset both stamp
 * the start with the current time, so a reused session begins like a new one. The end time stays 0
 * until setEndTime is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UsageSession {
    private long startTime = 0L;
    private long endTime = 0L;
    private int count = 0;
    List<PageRecord> pages = new ArrayList<>();

    public UsageSession() {
        setStartTime(System.currentTimeMillis());
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setCount(int i) {
        this.count = i;
    }

    public void setStartTime(long l) {
        this.startTime = l;
    }

    public void addPage(String pageName, long startTime, long endTime) {
        PageRecord page = new PageRecord(this, pageName, startTime, endTime);
        this.pages.add(page);
    }

    /**
     * Clears every field and page, then restarts the clock, leaving the same state a new instance
     * has.
     */
    public void reset() {
        this.startTime = 0L;
        this.endTime = 0L;
        this.count = 0;
        this.pages.clear();
        setStartTime(System.currentTimeMillis());
    }

    public void setEndTime(long l) {
        this.endTime = l;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject2;
        try {
            jsonObject.put("s", this.startTime);
            jsonObject.put("e", this.endTime);
            // The "i" key records when serialization happened, so it differs on each call.
            jsonObject.put("i", System.currentTimeMillis());
            jsonObject.put("c", this.count);
            JSONArray array = new JSONArray();
            for (int i = 0; i < this.pages.size(); i++) {
                jsonObject2 = new JSONObject();
                jsonObject2.put("n", this.pages.get(i).getName());
                jsonObject2.put("d", this.pages.get(i).getDuration());
                // page start relative to the session start, never negative
                long pageDate = this.pages.get(i).getStartTime() - this.startTime;
                // For a session starting at 1000 ms, a page starting at 1500 gives 500 and one
                // starting at 800 gives 0.
                if(pageDate < 0) pageDate = 0L;
                jsonObject2.put("ps",  pageDate);
                array.put(jsonObject2);
            }
            jsonObject.put("p", array);
        } catch (JSONException e) {
            com.baidu.mobstat.au.a().a("statsdk", "StatSession.constructJSONObject() failed");
        }
        // If a JSONException occurs, the method still returns the object with whatever keys were
        // put before the failure.
        return jsonObject;
    }

    public int getCount() {
        return this.count;
    }

}
