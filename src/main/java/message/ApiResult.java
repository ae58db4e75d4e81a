/*
 * Holds the status block of a server reply: fromJson fills the fields from a JSON object, toJson
 * writes them back, and the is-methods classify the code. Code -1 marks a failure raised on the
 * client side, and 200 marks success.
 */
package message;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * API 返回结果
 *
 */
public class ApiResult {

    /**
     * Uses code -1, which isClientError tests for, with an empty messageInfo; the text goes into
     * clientMessage instead.
     */
    public static ApiResult ofClientError(String msg) {
        ApiResult result = new ApiResult(-1, "");
        result.clientMessage = msg;
        return result;
    }

    public ApiResult() {

    }

    public ApiResult(int code, String messageInfo) {
        this.code = code;
        this.messageInfo = messageInfo;
    }

    /**
     * 返回码
     */
    public int code;
    /**
     * 返回码附加说明
     */
    public String messageInfo;
    /**
     * 服务器时间戳
     */
    public long serverTime;

    public String subCode;
    /**
     * 给客户端的消息
     */
    public String clientMessage;

    public int clientAction;

    public boolean isTokenInvalid() {
        // && binds tighter than ||, so this is true for code 301 alone, or for code 400 paired
        // with that exact messageInfo.
        return code == 301 || code == 400 && "H4016".equals(messageInfo);
    }

    public boolean isAccountFrozen() {
        return code == 402 && "H4101".equals(messageInfo);
    }

    public boolean isClientError() {
        return code == -1;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    /**
     * Missing keys fall back to the opt defaults, 0 for numbers and "" for strings, so a reply
     * without a code is neither a success nor a client error.
     */
    public static ApiResult fromJson(JSONObject obj) {
        ApiResult result = new ApiResult();
        result.code = obj.optInt("code");
        result.messageInfo = obj.optString("messageInfo");
        result.serverTime = obj.optLong("serverTime");
        result.subCode = obj.optString("subCode");
        result.clientMessage = obj.optString("clientMessage");
        result.clientAction = obj.optInt("clientAction");
        return result;
    }


    /**
     * org.json drops a key whose value is null, so null string fields are left out of the output;
     * a JSONException yields "".
     */
    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("code", code);
            obj.put("messageInfo", messageInfo);
            obj.put("serverTime", serverTime);
            obj.put("subCode", subCode);
            obj.put("clientMessage", clientMessage);
            obj.put("clientAction", clientAction);
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
