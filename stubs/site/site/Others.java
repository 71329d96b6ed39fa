/*
 * Builds HTML for two kinds of page from Data: a champion's counter page, listing its weak and
 * strong matchups as links, and a region's status page; each gives null when the data lacks the
 * champion or region.
 */
package site;

import site.Data.Champion;

/** www.championselect.net's counter pages and the regions' service-status pages. */
final class Others {

    private static String html(String title, String body) {
        return "<html>\n<head><title>" + title + "</title></head>\n<body>\n" + body + "\n</body>\n</html>\n";
    }

    /** The counter page of the champion whose name, in the URL form the app makes, is given in any case. */
    static String counters(Data data, String name) {
        for (Champion c : data.champions) {
            if (c.slug().equalsIgnoreCase(name) && (c.weak.length > 0 || c.strong.length > 0)) {
                return html(c.name + " Counters", part(data, c.name + " is weak against", c.weak)
                    + part(data, c.name + " is strong against", c.strong));
            }
        }
        return null;
    }

    private static String part(Data data, String heading, int[] ids) {
        StringBuilder b = new StringBuilder("<h2>" + heading + "</h2>\n<div class=\"counters\">");
        for (int id : ids) {
            Champion c = data.champion(id);
            b.append("<div class=\"counter\"><a href=\"/champ/").append(c.slug()).append("\">").append(c.name).append("</a></div>");
        }
        return b.append("</div>\n<button class=\"more\">More</button>\n").toString();
    }

    /** A region's status page; the data's null stands for a page that lacks the status line. */
    static String status(Data data, String region) {
        if (!data.status.containsKey(region)) return null;
        String status = data.status.get(region);
        return html("Service Status", status == null ? "<h2>Service status is being updated</h2>"
            : "<h2>Server Status - <strong>" + status + "</strong></h2>\n<p>League of Legends service status.</p>");
    }
}
