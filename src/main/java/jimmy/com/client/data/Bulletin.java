/*
 * Serializable news item with an id, HTML content, title and date string.
 */
package jimmy.com.client.data;

import java.io.Serializable;

public class Bulletin implements Serializable {

    public String news_id;

    public String news_content;

    public String news_title;

    public String date;
}
