/*
 * Gathers shared string constants. Most are key names whose value equals the constant's name, such
 * as customer_id. A few are role words (user, admin, cash). One is a display prefix for prices.
 * The class holds no state and no methods, so any class can reference the fields directly.
 */
package com.belnotro.easysell.Rest;

public class Tag {
    //global tags
    public static final String MESSAGE = "message";
    public static final String SUCCESS = "success";
    /**
     * role_user, role_admin and the role_cash constant further down hold values rather than key
     * names, so compare them against a field's content, not use them as keys.
     */
    public static final String role_user = "user";
    public static final String role_admin = "admin";
    public static final String cart_item_id = "cart_item_id";
    public static final String item_id = "item_id";
    public static final String qty = "qty";
    public static final String size = "size";
    public static final String amount = "amount";
    public static final String sales_id = "sales_id";
    public static final String order_id = "order_id";
    public static final String sku = "sku";
    public static final String gross_weight = "gross_weight";
    public static final String rate = "rate";
    public static final String net_weight = "net_weight";
    public static final String payment_mode = "payment_mode";
    public static final String payment_id = "payment_id";
    public static final String acknowledgement = "acknowledgement";
    public static final String customer_id = "customer_id";
    public static final String country = "country";
    public static final String state = "state";
    public static final String city = "city";
    public static final String address = "address";
    public static final String pincode = "pincode";
    /**
     * pincode and zip_code are separate constants with different values, so the two cannot stand
     * in for each other when reading or writing a map.
     */
    public static final String zip_code = "zip_code";
    public static final String from_date = "from_date";
    /**
     * Though it sits among the date keys, this one holds a role-style value like role_user and
     * role_admin.
     */
    public static final String role_cash = "cash";
    public static final String to_date = "to_date";
    public static final String item_code = "item_code";
    public static final String finishing_remarks = "finishing_remarks";
    public static final String stone_remarks = "stone_remarks";
    public static final String overall_remarks = "overall_remarks";
    /**
     * Not a key but display text; the trailing space lets a price be appended directly, so
     * prefix_price + "250" gives "Rs. 250".
     */
    public static final String prefix_price = "Rs. ";


    //registration tag

    public static final String name = "name";
    /**
     * user_id and customer_id are distinct keys, as are size and req_size below, so each pair
     * names two different fields.
     */
    public static final String user_id = "user_id";
    public static final String email = "email";
    public static final String mobile = "mobile";
    public static final String password = "password";
    public static final String referred_by = "referred_by";
    public static final String gender = "gender";
    public static final String mother_tongue = "mother_tongue";
    public static final String dob = "dob";
    public static final String people = "people";

    public static final String req_size = "req_size";
}
