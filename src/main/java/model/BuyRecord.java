package model;

/**
 * One coin purchase of the buy list: what was bought (title, desc as the buy request's detail) and
 * the coins it cost.
 */
public class BuyRecord {
    private String title;
    private String desc;
    private long amount;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public long getAmount() {
        return amount;
    }
}
