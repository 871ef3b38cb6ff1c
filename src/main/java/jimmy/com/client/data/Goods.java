/*
 * Plain, non-serializable goods record: id, status, update time, store, bar code, phone, payment
 * way, dimensions, weight, area and an integer price.
 */
package jimmy.com.client.data;

public class Goods {
    public String goods_id;
    public int status;
    public long update_time;
    public String store_name;
    public String bar_code;
    public String user_phone;
    public String pay_way;
    public float length;
    public float width;
    public float height;
    public float weight;
    public String area;
    public int price;
}
