/*
 * Builds solomid.net's pages from Data. guides.php?champ= gives a champion's guide list, and
 * guide.php?id= gives the guide itself. A query ending in &view=author or &view=comments gives
 * that guide's author or comments page instead. guide() fills the summary box and the matching
 * chapters in one pass over the guide's spells, items, skill order and runes, so both list them in
 * the same order. Any other query on guide.php gives null.
 */
package site;

import site.Data.Ability;
import site.Data.Champion;
import site.Data.Entry;
import site.Data.SolomidGuide;

/** solomid.net's guide lists and guides, built from the stand-in's data. */
final class Solomid {

    static String page(Data data, String path, String query) {
        if (path.equals("/guides.php") && query.startsWith("champ=")) {
            for (Champion c : data.champions) {
                if (c.slug().equalsIgnoreCase(query.substring(6))) return list(data, c);
            }
            return null;
        }
        if (!path.equals("/guide.php")) return null;
        SolomidGuide g = data.solomidGuide(Integer.parseInt(query.replaceFirst("id=(\\d+).*", "$1")));
        if (query.endsWith("&view=author")) {
            return html(g.author, "<h1>About Me</h1>\n<p>" + g.author + " writes guides for " + g.champion.name + ".</p>");
        }
        if (query.endsWith("&view=comments")) {
            return html(g.name, "<a href=\"guide.php?id=" + g.id + "\">Return to guide</a>\n<h1>Comments</h1>\n<p>No comments yet.</p>");
        }
        return query.equals("id=" + g.id) ? guide(data, g) : null;
    }

    private static String html(String title, String body) {
        return "<html>\n<head><title>" + title + " - SoloMid</title></head>\n<body>\n" + body + "\n</body>\n</html>\n";
    }

    /** The champion's guide list, in the "guidebody" block, with relative links. */
    static String list(Data data, Champion c) {
        StringBuilder b = new StringBuilder("<div class=\"guidebody\"><h1>" + c.name + " Guides</h1>\n<table class=\"guidelist\">\n");
        for (SolomidGuide g : data.solomidGuides) {
            if (g.champion != c) continue;
            String link = "guide.php?id=" + g.id;
            b.append("<tr><td><a href=\"").append(link).append("\">").append(g.name).append("</a></td><td>by <a href=\"")
                .append(link).append("&view=author\">").append(g.author).append("</a></td><td><a href=\"").append(link)
                .append("&view=comments\">Comments</a></td><td>").append(g.like).append("%</td></tr>\n");
        }
        return html(c.name + " Guides", b.append("</table>\n</div>").toString());
    }

    private static String image(String kind, String name) {
        return "<img src=\"http://solomid.net/img/" + kind + "/" + Data.slug(name) + ".png\" alt=\"\" />";
    }

    /** A chapter, titled as the guide screen looks for it, with its back-to-top link. */
    private static String chapter(String title, String body) {
        return "<div class=\"chapter\"><h2>" + title + "\t\t\t\t\t\t<div class=\"backToTop\"><a href=\"#top\">Back to Top</a></div></h2>"
            + body + "</div>\n";
    }

    /** A guide: header with the like bar, a summary box, then its chapters. */
    static String guide(Data data, SolomidGuide g) {
        StringBuilder summary = new StringBuilder("<div class=\"guideSummary\">\n<div class=\"summoners\">");
        StringBuilder spells = new StringBuilder(), items = new StringBuilder(), skills = new StringBuilder(), runes = new StringBuilder();
        for (int id : g.spells) {
            Entry spell = data.entry("summoner-spell", id);
            summary.append(image("spells", spell.name)).append("<br />").append(spell.name).append("<br />");
            spells.append("<p><b>").append(spell.name).append("</b>: ").append(spell.text).append("</p>");
        }
        summary.append("</div>\n<div class=\"itemsboxcontent\">");
        for (int id : g.items) {
            Data.Item item = data.item(id);
            summary.append(image("items", item.name));
            items.append("<p><b>").append(item.name).append("</b>: ").append(item.stat).append("</p>");
        }
        summary.append("</div>\n<div class=\"skilling\"><table><tr>");
        for (char key : g.skills.toCharArray()) summary.append("<td>").append(key).append("</td>");
        for (Ability a : g.champion.abilities) {
            skills.append("<p><b>").append(a.name).append("</b> (").append(a.key).append("): levels");
            for (int level = 0; level < g.skills.length(); level++) {
                if (g.skills.charAt(level) == a.key.charAt(0)) skills.append(' ').append(level + 1);
            }
            skills.append("</p>");
        }
        summary.append("</tr></table></div>\n<div class=\"runes\">");
        for (int id : g.runes) {
            Entry rune = data.entry("rune", id);
            summary.append(rune.name).append(" x9<br />");
            runes.append("<p><b>").append(rune.name).append("</b>: ").append(rune.text).append("</p>");
        }
        summary.append("</div>\n<div class=\"small_masteries2\"><table><tr><td>")
            .append(g.masteries.replace("/", "</td><td>")).append("</td></tr></table></div>\n</div>\n");
        return html(g.name, "<div id=\"guideHeader\"><div class=\"guideSilverName\">" + g.name + "</div> by " + g.author + "\n"
            + "<div class=\"likeBar\"" + (g.likes + g.dislikes > 0 ? " style=\"width:" + g.like + "%\"" : "") + "></div><span class=\"like\">" + g.likes
            + " likes</span> <span class=\"dislike\">" + g.dislikes + " dislikes </span></div>\n" + summary
            + chapter("Introduction", "<div class=\"clear\"></div><div class=\"byline\">by " + g.author + "</div><div class=\"text\">"
                + g.overview + "</div>")
            + chapter("Summoner Spells", spells.toString()) + chapter("Item Builds", items.toString())
            + chapter("Skills", skills.toString()) + chapter("Runes", runes.toString())
            + chapter("Masteries", "<p>" + g.masteries + " (offense/defense/utility)</p>")
            + "<div class=\"chapter\"><h2>Summary</h2><p>Good luck on the Fields of Justice.</p></div>");
    }
}
