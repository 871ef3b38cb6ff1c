/*
 * Empty serializable base that lets both store record types share one list and argument key.
 */
package jimmy.com.client.data;

import java.io.Serializable;

public class Address implements Serializable {
}
