/*
 * Serializable Address subtype for the second store kind, with id, address, name, logo, street,
 * phone and area, but no hours or map.
 */
package jimmy.com.client.data;

import java.io.Serializable;

public class ZHAddress extends Address implements Serializable {

    public String zhstore_id;

    public String zhstore_address;

    public String zhstore_name;

    public String zhstore_logo;

    public String zhstore_street;

    public String zhstore_phone;

    public String zhstore_area;


}
