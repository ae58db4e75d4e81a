package model;

/**
 * One coin package of the recharge list. Money amounts are in cents; coinAmount coins are bought,
 * extraCoinAmount come on top (worth extraAmount).
 */
public class RechargeItem {
    private int id;
    private long amount;
    private long extraAmount;
    private long coinAmount;
    private long extraCoinAmount;

    public int getId() {
        return id;
    }

    public long getAmount() {
        return amount;
    }

    public long getExtraAmount() {
        return extraAmount;
    }

    public long getCoinAmount() {
        return coinAmount;
    }

    public long getExtraCoinAmount() {
        return extraCoinAmount;
    }
}
