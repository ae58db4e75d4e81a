package model;

/**
 * One VIP plan of the VIP list; id is the vipType the VIP order takes. Prices are in cents,
 * originalPrice is shown struck through, newUser marks an offer for new users.
 */
public class VipItem {
    private int id;
    private String name;
    private long price;
    private long originalPrice;
    private boolean newUser;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getPrice() {
        return price;
    }

    public long getOriginalPrice() {
        return originalPrice;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
