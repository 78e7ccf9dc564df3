/*
 * Base type for parsed responses, holding code, msg and json fields; success is judged from code
 * alone, and timing data is copied in by the caller.
 */
package com.norlelor.video.api;

import java.util.ArrayList;
import java.util.List;

public class ApiResult {
    public String code;
    public String json;
    public String msg;
    private List<Integer> requestTimes;
    private int parseTime = 0;

    public boolean isFailed() {
        // These two methods are exact opposites: "A00000" and a code starting with N are
        // successful and not failed; any other code, or none, is failed and not successful.
        return this.code == null || this.code.startsWith("E") || (!this.code.startsWith("N") && !this.code.equals("A00000"));
    }

    public boolean isSuccessfull() {
        return this.code != null && (this.code.startsWith("N") || this.code.equals("A00000"));
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Copies the list element by element; a null or empty list leaves the previous value, so
     * requestTimes stays null until a non-empty list arrives.
     */
    public void setRequestTimes(List<Integer> requestTimes) {
        if (requestTimes != null && requestTimes.size() > 0) {
            this.requestTimes = new ArrayList<>(requestTimes.size());
            for (Integer integer : requestTimes) {
                this.requestTimes.add(Integer.valueOf(integer.intValue()));
            }
        }
    }

    public List<Integer> getRequestTimes() {
        return this.requestTimes;
    }

    public void setParseTime(int parseTime) {
        this.parseTime = parseTime;
    }

    public int getParseTime() {
        return this.parseTime;
    }
}
