/*
 * Plain user record; UserSession.getSign reads sign, and money is kept as an int.
 */
package jimmy.com.client.data;

public class User {
    public String user_name;
    public String user_address;
    public String user_phone;
    public String sign;
    public int money;
}
