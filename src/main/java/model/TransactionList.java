/*
 * Parses the withdrawal amount list, turning each object of the "list" array into an AmountItem in
 * array order.
 */
package model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The withdrawal amounts of GET /api/v1/task/withdrawal ("list").
 */
public class TransactionList {
    private List<AmountItem> list;

    public static TransactionList fromJson(JSONObject json) {
        TransactionList result = new TransactionList();
        JSONArray array = json.optJSONArray("list");
        // When "list" is missing or is not an array, list stays null rather than empty, so getList
        // can return null.
        if (array != null) {
            result.list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                result.list.add(AmountItem.fromJson(array.optJSONObject(i)));
            }
        }
        return result;
    }

    public List<AmountItem> getList() {
        return list;
    }
}
