package site;

import site.Data.Ability;
import site.Data.Champion;
import site.Data.Guide;
import site.Data.Item;

/** www.mobafire.com's pages, built from the stand-in's data. */
final class Mobafire {

    private static final String ICONS = "http://edge1.mobafire.com/images/champion/icon/";
    private static final String SPLASH = "http://edge1.mobafire.com/images/champion/splash/";

    static String page(Data data, String path) {
        String[] p = path.split("/");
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
        return null;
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
