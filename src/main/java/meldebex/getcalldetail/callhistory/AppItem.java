package meldebex.getcalldetail.callhistory;

/**
 * One row of the app list in res/raw/app_list.json.
 */
public class AppItem {
    public String name;
    public String url;
}
