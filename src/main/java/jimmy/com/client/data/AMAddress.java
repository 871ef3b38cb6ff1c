/*
 * Serializable Address subtype holding one store's id, address, name, opening hours, phone, logo
 * and map.
 */
package jimmy.com.client.data;

import java.io.Serializable;

public class AMAddress extends Address implements Serializable {

    public String store_id;

    public String store_address;

    public String store_name;

    public String store_work_time;

    public String store_phone;

    public String store_logo;

    public String store_map;
}
