/*
 * Lazily created singleton holding the current User; getSign returns that user's sign, or an empty
 * string while no user is set.
 */
package jimmy.com.client.session;

import jimmy.com.client.data.User;

public class UserSession {

    private static UserSession instance;

    public static synchronized UserSession getInstance() {
        if (instance == null) {
            instance = new UserSession();
        }
        return instance;
    }

    public User user;

    public String getSign() {
        if (user != null) {
            return user.sign;
        } else {
            return "";
        }
    }

}
