package site;

import site.Data.Ability;
import site.Data.Build;
import site.Data.Champion;
import site.Data.Entry;
import site.Data.Guide;
import site.Data.Item;

/** www.mobafire.com's pages, built from the stand-in's data. */
final class Mobafire {

    private static final String ICONS = "http://edge1.mobafire.com/images/champion/icon/";
    private static final String SPLASH = "http://edge1.mobafire.com/images/champion/splash/";

    static String page(Data data, String path) {
        String[] p = path.split("/");
        if (p.length == 3 && p[1].equals("profile") && data.guide(Site.id(p[2])).authorUrl().endsWith(path)) {
            return profile(data.guide(Site.id(p[2])));
        }
        if (p.length < 3 || !p[1].equals("league-of-legends")) return null;
        if (p.length == 3 && p[2].equals("champions")) return champions(data);
        if (p.length == 3 && p[2].equals("items")) return items(data);
        if (p.length < 4) return null;
        int id = Site.id(p[3]);
        if (p[2].equals("champion")) {
            Champion c = data.champion(id);
            if (!c.url().endsWith("/" + p[3])) return null;
            if (p.length == 4) return c.detailsPage ? championWithAbilities(data, c) : champion(data, c);
            return p.length == 5 && p[4].equals("details") && c.detailsPage ? details(c) : null;
        }
        if (p[2].equals("item") && data.item(id).url().endsWith("/" + p[3])) return item(data, data.item(id));
        if (p[2].equals("ability") && data.ability(id).url().endsWith("/" + p[3])) return ability(data.ability(id));
        if (p[2].equals("build") && data.guide(id).url().endsWith("/" + p[3])) return guide(data, data.guide(id));
        Entry e = data.entry(p[2], id);
        return e != null && e.url().endsWith("/" + p[3]) ? entry(e) : null;
    }

    private static String link(String url, String image, String name) {
        return "<a href=\"" + url + "\"><img src=\"" + image + "\" alt=\"\" />" + name + "</a>";
    }

    /**
     * A build guide: title and author, rating and votes, then each build (headed "Build N" after
     * a build-tab when there are several) with its stats, spells, runes, item groups, ability
     * sequence and masteries.
     */
    static String guide(Data data, Guide g) {
        StringBuilder b = new StringBuilder();
        b.append("<div class=\"author-info\"><h2 class=\"guide-title\">").append(g.title)
            .append("</h2>by <a href=\"").append(g.authorUrl()).append("\">").append(g.author).append("</a></div>\n")
            .append("<div class=\"rating-box\"><span class=\"rating\">").append(g.rating)
            .append("%</span><br />").append(g.votes).append(" votes</div>\n");
        if (g.builds.size() > 1) {
            b.append("<div class=\"build-tab\">");
            for (int n = 1; n <= g.builds.size(); n++) b.append("<span>Build ").append(n).append("</span> ");
            b.append("</div>\n");
        }
        for (int n = 0; n < g.builds.size(); n++) {
            Build build = g.builds.get(n);
            if (g.builds.size() > 1) b.append("<div class=\"build-name\">\t\tBuild ").append(n + 1).append("</div>\n");
            b.append("<div class=\"build-stats self-clear\"><div class=\"col\"><table>").append(statCells(build.stats1))
                .append("</table></div><div class=\"col\"><table>").append(statCells(build.stats2)).append("</table></div></div>\n");
            if (g.spells.length > 0) {
                b.append("<div class=\"float-right build-spells\">");
                for (int id : g.spells) {
                    Entry spell = data.entry("summoner-spell", id);
                    b.append(link(spell.url(), spell.image(), ""));
                }
                b.append("</div>\n");
            }
            b.append("<h3>Recommended Runes\t\t</h3><table class=\"runes\">");
            for (int id : g.runes) {
                Entry rune = data.entry("rune", id);
                b.append("<tr><td>").append(link(rune.url(), rune.image(), rune.name)).append("</td></tr>");
            }
            b.append("</table>\t\t\t\t\t").append(itemGroup(data, "Starting Items", build.starting))
                .append(itemGroup(data, "Core Items", build.core))
                .append("\t<h3>Ability Sequence\t\t\t</h3><table class=\"sequence\">");
            for (Ability a : g.champion.abilities) {
                b.append("<tr><td>").append(link(a.url(), a.image(), a.name)).append("</td><td>");
                for (int level = 0; level < build.sequence.length(); level++) {
                    if (build.sequence.charAt(level) == a.key.charAt(0)) b.append(level + 1).append(' ');
                }
                b.append("</td></tr>");
            }
            b.append("</table>\t<h3>Masteries</h3><div class=\"masteries\">");
            for (String tree : new String[] { "Offense", "Defense", "Utility" }) {
                b.append("<b>").append(tree).append("</b> ");
                for (int id : g.masteries) {
                    Entry m = data.entry("mastery", id);
                    if (m.tree.equals(tree)) b.append(link(m.url(), m.image(), m.name)).append(' ');
                }
            }
            b.append("</div>\n");
        }
        return html(g.title, b.toString());
    }

    private static String statCells(String[] stats) {
        StringBuilder rows = new StringBuilder();
        for (String stat : stats) {
            int space = stat.lastIndexOf(' ');
            rows.append("<tr><td>").append(stat.substring(0, space)).append("</td><td>").append(stat.substring(space + 1)).append("</td></tr>");
        }
        return rows.toString();
    }

    private static String itemGroup(Data data, String name, int[] ids) {
        StringBuilder group = new StringBuilder("<div class=\"self-clear item-group\"><h4>" + name + "</h4>");
        for (int id : ids) group.append(itemLink(data.item(id)));
        return group.append("</div>").toString();
    }

    /**
     * The page of a summoner spell ("box-hdr-l-text" with a "view" block), a rune ("item-info"
     * blocks) or a mastery ("box-hdr-l-text" with a "col-left" block).
     */
    static String entry(Entry e) {
        if (e.kind.equals("rune")) {
            return html(e.name, "<div class=\"item-info\"><img src=\"" + e.image() + "\" alt=\"\" /></div>\n<div class=\"item-info\"><h1>"
                + e.name + "</h1><p>" + e.text + "</p></div>");
        }
        String hdr = "<div class=\"box-hdr-l-text\">" + e.kind + "</div>\n";
        if (e.kind.equals("mastery")) {
            return html(e.name, hdr + "<div class=\"col-left\"><h1>" + e.name + "</h1><img src=\"" + e.image() + "\" alt=\"\" />"
                + e.tree + " mastery: " + e.text + "</div><br />\n<div class=\"box-shadow\"></div>\n<div id=\"comments\"></div>");
        }
        return html(e.name, hdr + "<div class=\"self-clear\" id=\"view\"><h1>" + e.name + "</h1><p>" + e.text + "</p><img src=\""
            + e.image() + "\" alt=\"\" /></div>\n<div class=\"box-shadow-inner-lb\"></div>");
    }

    /** An author's profile page, which the build screen is not meant to show. */
    static String profile(Guide g) {
        return html(g.author, "<div class=\"profile-menu\"><a href=\"" + g.authorUrl() + "\" class=\"f-btn\">Profile</a></div>\n<h1>"
            + g.author + "</h1><p>Guides: <a href=\"" + g.url() + "\">" + g.title + "</a></p>");
    }

    private static String html(String title, String body) {
        return "<html>\n<head><title>" + title + " - MOBAFire</title></head>\n<body>\n" + body + "\n</body>\n</html>\n";
    }

    static String champions(Data data) {
        StringBuilder grid = new StringBuilder("<div class=\"self-clear\" id=\"browse-build\">\n");
        for (Champion c : data.champions) {
            grid.append("<a href=\"").append(c.url()).append("\"><div class=\"champ-box")
                .append(c.free ? " free" : c.isNew ? " new" : "").append("\"><img src=\"")
                .append(ICONS).append(c.slug()).append(".png\" alt=\"\" /><br />")
                .append(c.name).append("</div></a>\n");
        }
        grid.append("</div>\n<script type=\"text/javascript\">var page = 'champions';</script>");
        return html("Champions", "<h1>League of Legends Champions</h1>\n" + grid);
    }

    /** Stat rows; style 1 marks the names, style 2 leaves its cells plain. */
    private static String statRows(Champion c, boolean marked) {
        String[] names = { "Health", "Mana", "Attack Damage", "Armor" };
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            rows.append(marked ? "<tr><td><span class=\"bg-dot\">" + names[i] + ": </span></td>" : "<tr><td>" + names[i] + ": </td>")
                .append("<td>").append(c.stats[2 * i]).append(" <span class=\"hiliteG\">(+")
                .append(c.stats[2 * i + 1]).append(")</span><br /></td></tr>");
        }
        return rows.toString();
    }

    private static String cost(Champion c) {
        return "<span>" + c.ip + " IP</span>&nbsp;<span>" + c.rp + " RP</span>";
    }

    private static String guides(Data data, Champion c) {
        StringBuilder table = new StringBuilder("<div class=\"guide-box champ-guides\">\n<table cellpadding=\"0\" cellspacing=\"2\">\n<tr><th>Build Guide</th><th>Rating</th></tr>\n");
        for (Guide g : data.guides) {
            if (g.champion == c) {
                table.append("<tr><td><a href=\"").append(g.url()).append("\">").append(g.title)
                    .append("</a> by <a href=\"").append(g.authorUrl()).append("\">").append(g.author)
                    .append("</a></td><td>").append(g.rating).append("%</td></tr>\n");
            }
        }
        return table.append("</table>\n</div>").toString();
    }

    private static String itemLink(Item i) {
        return "<a href=\"" + i.url() + "\"><img src=\"" + i.image() + "\" alt=\"" + i.name + "\" /></a>";
    }

    /** The champion page without "champ-abilities": everything on one page. */
    static String champion(Data data, Champion c) {
        StringBuilder b = new StringBuilder();
        b.append("<div class=\"champ-head\"><img src=\"").append(SPLASH).append(c.slug())
            .append(".jpg\" class=\"float-left mr10\" />\n<h1>").append(c.name)
            .append("</h1>\n<div class=\"champ-title\">").append(c.title).append("</div>\n")
            .append("<div class=\"champ-cost float-right c\">").append(cost(c)).append("</div>\n</div>\n")
            .append("<table class=\"champ-stats\"><tr><td><table>").append(statRows(c, true))
            .append("</table></td></tr></table>\n");
        for (Ability a : c.abilities) {
            b.append("<table class=\"mb10\"><tr><td><a href=\"").append(a.url()).append("\"><img src=\"")
                .append(a.image()).append("\" alt=\"\" /></a></td><td><a href=\"").append(a.url())
                .append("\"><b>").append(a.name).append("</b></a> (").append(a.key).append(")<br />")
                .append(a.text).append("</td></tr></table>\n");
        }
        b.append("<div class=\"legend self-clear\"><div style=\"margin-left:190px;\">").append(c.lore).append("</div>");
        if (c.video != null) {
            b.append("<div class=\"legend c\"><iframe src=\"").append(c.video).append("\"></iframe></div>");
        }
        b.append("</div>\n<h3>Riot's Recommended Items</h3>\n<table><tr>");
        for (int id : c.riotItems) b.append("<td>").append(itemLink(data.item(id))).append("</td>");
        b.append("</tr></table>\n").append(guides(data, c));
        return html(c.name, b.toString());
    }

    /** The champion page with "champ-abilities"; the stats and lore stand on its /details page. */
    static String championWithAbilities(Data data, Champion c) {
        StringBuilder b = new StringBuilder();
        b.append("<div class=\"champ-head\"><h1>").append(c.name).append("</h1>\n<div class=\"champ-title\">")
            .append(c.title).append("</div>\n</div>\n<div class=\"stats-hdr c\">").append(cost(c)).append("</div>\n")
            .append("<div class=\"champ-stats\"><table>").append(statRows(c, false)).append("</table></div>\n")
            .append("<div class=\"champ-abilities\">");
        for (Ability a : c.abilities) {
            b.append("<a href=\"").append(a.url()).append("\"><img src=\"").append(a.image())
                .append("\" alt=\"").append(a.name).append("\" /></a> ");
        }
        b.append("</div>\n").append(guides(data, c));
        return html(c.name, b.toString());
    }

    static String details(Champion c) {
        return html(c.name + " Details", "<div class=\"info-box\"><img src=\"" + SPLASH + c.slug() + ".jpg\" alt=\"\" /></div>\n"
            + "<div class=\"champ-stats\"><table>" + statRows(c, false) + "</table></div>\n"
            + "<h2>LoL Champion Lore</h2><img src=\"" + ICONS + c.slug() + ".png\" class=\"float-right\" />"
            + "<div class=\"lore1\">" + c.lore + "</div>\n<h2>Champion Spotlight: " + c.name
            + "</h2><iframe src=\"" + c.video + "\"></iframe>");
    }

    static String items(Data data) {
        StringBuilder grid = new StringBuilder("<div class=\"self-clear\" id=\"browse-items\">\n");
        for (Item i : data.items) {
            grid.append("<a href=\"").append(i.url()).append("\" class=\"item-box\"><img src=\"")
                .append(i.image()).append("\" alt=\"\" /><br />").append(i.name).append("</a>\n");
        }
        grid.append("</div>\n<script type=\"text/javascript\">var page = 'items';</script>");
        return html("Items", "<h1>League of Legends Items</h1>\n" + grid);
    }

    /** An item page in the item's style: 1 ("box-hdr-l-text" and "item-info" blocks) or 2 ("content self-clear"). */
    static String item(Data data, Item i) {
        String text = "<p>" + i.stat + "</p><p>" + i.text + "</p><p>Cost: " + i.cost + " gold</p>";
        StringBuilder recipe = new StringBuilder();
        if (i.parts.length > 0) {
            recipe.append("<div class=\"recipe-container float-right\">Built from: ");
            for (int part : i.parts) recipe.append(itemLink(data.item(part))).append(' ');
            recipe.append("</div>\n");
        }
        if (i.style == 1) {
            return html(i.name, "<div class=\"box-hdr-l-text\">Item</div>\n<div class=\"item-info\"><img src=\""
                + i.image() + "\" alt=\"\" /></div>\n<div class=\"item-info\"><h2>" + i.name + "</h2>" + text
                + "</div>\n" + recipe + "<div class=\"box-shadow\"></div>\n<div id=\"comments\"></div>");
        }
        return html(i.name, "<div class=\"content self-clear\"><img src=\"" + i.image() + "\" class=\"float-left\" alt=\"\" />\n"
            + recipe + "<h1>" + i.name + "</h1>\n\t" + text + "<br />\n<div class=\"box-shadow\"></div>\n<div id=\"comments\"></div>\n</div>");
    }

    static String ability(Ability a) {
        return html(a.name, "<div class=\"item-info\"><img src=\"" + a.image() + "\" alt=\"\" /></div>\n<div class=\"item-info\"><h1>"
            + a.name + "</h1><p>" + a.champion.name + " (" + a.key + "): " + a.text + "</p></div>");
    }
}
