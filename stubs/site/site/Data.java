package site;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The site stand-in's data: the champions, items, abilities and guides it builds its pages from.
 * Texts are the stand-in's own.
 */
public final class Data {

    public static final class Champion {
        public final int id;
        public final String name, title, lore, video;
        public final boolean free, isNew, detailsPage;
        /** Health, mana, attack damage and armor, each base then growth per level. */
        public final String[] stats;
        public final int ip, rp;
        public final List<Ability> abilities = new ArrayList<Ability>();
        public final int[] riotItems;
        /** The champions this one is weak and strong against, on the counter site. */
        public int[] weak = {}, strong = {};

        Champion(int id, String name, String title, String flags, String stats, int ip, int rp,
                String lore, String video, int[] riotItems) {
            this.id = id;
            this.name = name;
            this.title = title;
            this.free = flags.contains("free");
            this.isNew = flags.contains("new");
            this.detailsPage = flags.contains("details");
            this.stats = stats.split(" ");
            this.ip = ip;
            this.rp = rp;
            this.lore = lore;
            this.video = video;
            this.riotItems = riotItems;
        }

        public String slug() {
            return Data.slug(name);
        }

        public String url() {
            return "http://www.mobafire.com/league-of-legends/champion/" + slug() + "-" + id;
        }
    }

    public static final class Ability {
        public final int id;
        public final Champion champion;
        public final String key, name, text;

        Ability(int id, Champion champion, String key, String name, String text) {
            this.id = id;
            this.champion = champion;
            this.key = key;
            this.name = name;
            this.text = text;
        }

        public String slug() {
            return champion.slug() + "-" + Data.slug(name);
        }

        public String url() {
            return "http://www.mobafire.com/league-of-legends/ability/" + slug() + "-" + id;
        }

        public String image() {
            return "/images/ability/" + slug() + ".png";
        }
    }

    public static final class Item {
        public final int id;
        public final String name, stat, text;
        public final int cost;
        /** Which of the two item page styles the site uses for this item: 1 or 2. */
        public final int style;
        public final int[] parts;

        Item(int id, String name, int style, String stat, String text, int cost, int... parts) {
            this.id = id;
            this.name = name;
            this.style = style;
            this.stat = stat;
            this.text = text;
            this.cost = cost;
            this.parts = parts;
        }

        public String slug() {
            return Data.slug(name);
        }

        public String url() {
            return "http://www.mobafire.com/league-of-legends/item/" + slug() + "-" + id;
        }

        public String image() {
            return "http://edge1.mobafire.com/images/item/" + slug() + ".gif";
        }
    }

    /** A summoner spell, rune or mastery: the pages a guide links to besides items and abilities. */
    public static final class Entry {
        public final int id;
        public final String kind, name, text, tree;

        Entry(int id, String kind, String name, String text, String tree) {
            this.id = id;
            this.kind = kind;
            this.name = name;
            this.text = text;
            this.tree = tree;
        }

        public String url() {
            return "http://www.mobafire.com/league-of-legends/" + kind + "/" + slug(name) + "-" + id;
        }

        public String image() {
            return "http://edge1.mobafire.com/images/" + kind + "/" + slug(name) + ".png";
        }
    }

    /** One build of a guide: its two stats columns, its item groups and its ability sequence. */
    public static final class Build {
        public final String[] stats1, stats2;
        public final int[] starting, core;
        /** The ability key taken at each level, from level 1. */
        public String sequence = "QWEQQRQWQWRWWEEREE";

        Build(String stats1, String stats2, int[] starting, int[] core) {
            this.stats1 = stats1.split(", ");
            this.stats2 = stats2.split(", ");
            this.starting = starting;
            this.core = core;
        }
    }

    public static final class Guide {
        public final int id;
        public final Champion champion;
        public final String title, author;
        public final int rating, votes;
        public final List<Build> builds = new ArrayList<Build>();
        /** The summoner spells; a guide without any has no spells block. */
        public int[] spells = { 1, 2 };
        public int[] runes = { 11, 12, 13, 14 };
        public int[] masteries = { 21, 22, 23, 24 };

        Guide(int id, Champion champion, String title, String author, int rating, int votes) {
            this.id = id;
            this.champion = champion;
            this.title = title;
            this.author = author;
            this.rating = rating;
            this.votes = votes;
        }

        public String url() {
            return "http://www.mobafire.com/league-of-legends/build/" + slug(title) + "-" + id;
        }

        public String authorUrl() {
            return "http://www.mobafire.com/profile/" + slug(author) + "-" + id;
        }
    }

    /** A solomid.net guide; one without likes or dislikes has no percentage on its like bar. */
    public static final class SolomidGuide {
        public final int id;
        public final Champion champion;
        public final String name, author, overview, masteries;
        public final int like, likes, dislikes;
        public final int[] spells, items, runes;
        public String skills = "QEWQQRQEQERWEWWRWE";

        SolomidGuide(int id, Champion champion, String name, String author, int like, int likes, int dislikes,
                String overview, int[] spells, int[] items, int[] runes, String masteries) {
            this.id = id;
            this.champion = champion;
            this.name = name;
            this.author = author;
            this.like = like;
            this.likes = likes;
            this.dislikes = dislikes;
            this.overview = overview;
            this.spells = spells;
            this.items = items;
            this.runes = runes;
            this.masteries = masteries;
        }

        public String url() {
            return "http://solomid.net/guide.php?id=" + id;
        }
    }

    public final List<Champion> champions = new ArrayList<Champion>();
    public final List<Item> items = new ArrayList<Item>();
    public final List<Guide> guides = new ArrayList<Guide>();
    public final List<Entry> entries = new ArrayList<Entry>();
    public final List<SolomidGuide> solomidGuides = new ArrayList<SolomidGuide>();
    /** Each region's server status line; null stands for a page without one. */
    public final Map<String, String> status = new HashMap<String, String>();

    /** Lower case, apostrophes, dots, colons and exclamation marks dropped, spaces as dashes. */
    public static String slug(String name) {
        return name.toLowerCase().replaceAll("['.:!]", "").trim().replace(' ', '-');
    }

    public Champion champion(int id) {
        for (Champion c : champions) if (c.id == id) return c;
        return null;
    }

    public Item item(int id) {
        for (Item i : items) if (i.id == id) return i;
        return null;
    }

    public Ability ability(int id) {
        for (Champion c : champions) for (Ability a : c.abilities) if (a.id == id) return a;
        return null;
    }

    public Guide guide(int id) {
        for (Guide g : guides) if (g.id == id) return g;
        return null;
    }

    public SolomidGuide solomidGuide(int id) {
        for (SolomidGuide g : solomidGuides) if (g.id == id) return g;
        return null;
    }

    public Entry entry(String kind, int id) {
        for (Entry e : entries) if (e.id == id && e.kind.equals(kind)) return e;
        return null;
    }

    private Guide guide(int id, Champion champion, String title, String author, int rating, int votes, Build... builds) {
        Guide g = new Guide(id, champion, title, author, rating, votes);
        for (Build b : builds) g.builds.add(b);
        guides.add(g);
        return g;
    }

    private Champion champion(int id, String name, String title, String flags, String stats,
            int ip, int rp, String lore, String video, int[] riotItems, String... abilities) {
        Champion c = new Champion(id, name, title, flags, stats, ip, rp, lore, video, riotItems);
        String[] keys = { "Q", "W", "E", "R" };
        for (int i = 0; i < abilities.length; i += 2) {
            c.abilities.add(new Ability(id * 10 + i / 2, c, keys[i / 2], abilities[i], abilities[i + 1]));
        }
        champions.add(c);
        return c;
    }

    /** The stand-in's default data. */
    public Data() {
        items.add(new Item(1, "Long Sword", 1, "+10 Attack Damage", "A plain blade for early fights.", 400));
        items.add(new Item(2, "Amplifying Tome", 2, "+20 Ability Power", "A small book of sparks.", 435));
        items.add(new Item(3, "Boots of Speed", 1, "+25 Movement Speed", "Gets a champion to lane sooner.", 350));
        items.add(new Item(4, "Needlessly Large Rod", 2, "+60 Ability Power", "Heavy, and worth it.", 1600));
        items.add(new Item(5, "Dagger", 1, "+12% Attack Speed", "Quick in the hand.", 400));
        items.add(new Item(6, "Doran's Blade", 2, "+10 Attack Damage, +80 Health", "Steals a little life on each hit.", 475));
        items.add(new Item(7, "Rabadon's Deathcap", 1, "+120 Ability Power", "Raises ability power by a third.", 3300, 4, 2));
        items.add(new Item(8, "Berserker's Greaves", 2, "+20% Attack Speed", "Faster feet and faster hands.", 900, 3, 5));

        Champion annie = champion(1, "Annie", "the Dark Child", "free", "384 76 250 50 49 2.6 12.5 4", 450, 260,
                "A girl of the mountains who found fire before she found friends. Her bear goes where she goes.",
                "http://www.youtube.com/embed/annie-spotlight", new int[] { 2, 4, 7 },
                "Disintegrate", "Throws a fireball that refunds its mana on a kill.",
                "Incinerate", "A cone of flame in front of her.",
                "Molten Shield", "A burning shield that hurts attackers.",
                "Summon: Tibbers", "Calls her bear to the field.");
        Champion ashe = champion(2, "Ashe", "the Frost Archer", "", "395 79 173 35 46 2.85 11.5 3.4", 450, 260,
                "An archer of the north whose arrows carry the cold with them.",
                "http://www.youtube.com/embed/ashe-spotlight", new int[] { 1, 5, 8 },
                "Frost Shot", "Her attacks slow their targets.",
                "Volley", "Fires a fan of arrows.",
                "Hawkshot", "Sends a hawk to reveal an area.",
                "Enchanted Crystal Arrow", "A frozen arrow that flies across the map.");
        champion(3, "Dr. Mundo", "the Madman of Zaun", "", "433 89 0 0 56 3 12 3.5", 1350, 585,
                "A doctor with no patients left and no wish for any.",
                "http://www.youtube.com/embed/mundo-spotlight", new int[] { 6, 3, 8 },
                "Infected Cleaver", "Throws a cleaver that slows.",
                "Burning Agony", "Burns everything nearby.",
                "Masochism", "Trades health for damage.",
                "Sadism", "Heals a great deal over a short time.");
        Champion garen = champion(4, "Garen", "the Might of Demacia", "free", "455 96 0 0 52 3.5 19 2.7", 450, 260,
                "A soldier who has never left a fight before it was won.",
                null, new int[] { 1, 3, 6 },
                "Decisive Strike", "His next strike silences.",
                "Courage", "Hardens him against harm.",
                "Judgment", "Spins with his sword.",
                "Demacian Justice", "Calls down a great sword.");
        Champion jinx = champion(5, "Jinx", "the Loose Cannon", "new", "380 82 245 45 50 3 13 3.5", 6300, 975,
                "A criminal who likes noise more than she likes loot.",
                "http://www.youtube.com/embed/jinx-spotlight", new int[] { 5, 1, 8 },
                "Switcheroo!", "Swaps between a minigun and a rocket launcher.",
                "Zap!", "A shock blast that slows the first enemy hit.",
                "Flame Chompers!", "Throws traps that bite.",
                "Super Mega Death Rocket!", "A rocket that grows stronger as it flies.");
        Champion kog = champion(6, "Kog'Maw", "the Mouth of the Abyss", "details", "440 84 295 40 46 3 13 3.5", 4800, 880,
                "A creature from the Void that eats whatever it finds, and finds a lot.",
                "http://www.youtube.com/embed/kogmaw-spotlight", new int[] { 5, 8 },
                "Caustic Spittle", "Spits acid that lowers armor.",
                "Bio-Arcane Barrage", "Lengthens the range of his attacks.",
                "Void Ooze", "A trail of ooze that slows.",
                "Living Artillery", "Shells an area from far away.");
        Champion lee = champion(7, "Lee Sin", "the Blind Monk", "free", "428 85 200 0 52 3.2 11 3.7", 4800, 880,
                "A monk who gave up his sight and kept his aim.",
                "http://www.youtube.com/embed/leesin-spotlight", new int[] { 1, 3, 6 },
                "Sonic Wave", "A wave of sound that marks its target.",
                "Safeguard", "Dashes to an ally and shields them.",
                "Tempest", "Strikes the ground around him.",
                "Dragon's Rage", "Kicks an enemy away.");

        Build caster = new Build("Ability Power 310, Mana 1400, Health 1900", "Armor 60, Magic Resist 45, Cooldowns 20%",
                new int[] { 2, 3 }, new int[] { 4, 7 });
        Build fighter = new Build("Attack Damage 190, Health 2600, Attack Speed 1.2", "Armor 110, Magic Resist 70, Move Speed 420",
                new int[] { 6, 3 }, new int[] { 1, 8 });
        Build archer = new Build("Attack Damage 260, Attack Speed 1.9, Crit 50%", "Armor 70, Magic Resist 30, Move Speed 410",
                new int[] { 6, 5 }, new int[] { 8, 1 });
        Build burstSecond = new Build("Ability Power 200, Mana 1100, Health 2300", "Armor 90, Magic Resist 60, Cooldowns 10%",
                new int[] { 6, 3 }, new int[] { 8, 2 });
        burstSecond.sequence = "QEWQQRQEQERWEWWRWE";
        Guide burst = guide(101, annie, "Annie Burst Mid", "Pyromancer", 86, 120, caster, burstSecond);
        burst.spells = new int[] { 1, 3 };
        guide(102, annie, "Annie Support Guide", "Bearkeeper", 71, 48, caster);
        guide(103, ashe, "Ashe Long Range Carry", "Iceshot", 80, 64, archer);
        guide(104, garen, "Garen Top Lane", "Spinner", 77, 90, fighter);
        guide(105, jinx, "Jinx Rockets and Rounds", "Bigboom", 90, 33, archer);
        guide(106, kog, "Kog Maw Late Game", "Voidfan", 83, 51, archer);
        guide(107, lee, "Lee Sin Jungle", "Kickmaster", 88, 140, fighter);
        guide(108, champion(3), "Dr. Mundo Without Spells", "Cleaver", 60, 12, fighter).spells = new int[0];

        annie.weak = new int[] { 3, 7 };
        annie.strong = new int[] { 2, 6 };
        kog.weak = new int[] { 5, 7 };
        kog.strong = new int[] { 3, 4 };
        lee.weak = new int[] { 4 };
        lee.strong = new int[] { 1, 2, 5 };
        champion(3).weak = new int[] { 6 };
        champion(3).strong = new int[] { 1, 4 };

        status.put("na", "Online");
        status.put("euw", "Online");
        status.put("eune", "Busy");
        status.put("br", null);

        solomidGuides.add(new SolomidGuide(7, kog, "Kog'Maw: Artillery from the Back", "VoidWatcher", 78, 42, 12,
                "Stay behind the front line, shell from afar and let the acid do its work.",
                new int[] { 1, 2 }, new int[] { 6, 8, 5, 1 }, new int[] { 11, 12, 13, 14 }, "21/9/0"));
        solomidGuides.add(new SolomidGuide(8, annie, "Annie: One Combo Is Enough", "FireStarter", 64, 30, 17,
                "Build up the stun, walk in with the bear and end the fight before it starts.",
                new int[] { 1, 3 }, new int[] { 2, 3, 4, 7 }, new int[] { 11, 13 }, "9/0/21"));
        solomidGuides.add(new SolomidGuide(9, lee, "Lee Sin: Kicks in the Jungle", "MonkFan", 91, 70, 7,
                "Clear fast, gank early and kick the carry into your team.",
                new int[] { 1, 3 }, new int[] { 6, 3, 1 }, new int[] { 12, 14 }, "21/9/0"));
        solomidGuides.add(new SolomidGuide(10, garen, "Garen: Nobody Has Voted Yet", "NewWriter", 0, 0, 0,
                "Spin into the minions and keep spinning.",
                new int[] { 1, 2 }, new int[] { 3, 1 }, new int[] { 12 }, "9/21/0"));

        entries.add(new Entry(1, "summoner-spell", "Flash", "Blinks a short distance.", null));
        entries.add(new Entry(2, "summoner-spell", "Ignite", "Sets an enemy on fire and cuts their healing.", null));
        entries.add(new Entry(3, "summoner-spell", "Exhaust", "Slows an enemy and weakens their damage.", null));
        entries.add(new Entry(11, "rune", "Greater Mark of Magic Penetration", "+0.95 magic penetration.", null));
        entries.add(new Entry(12, "rune", "Greater Seal of Armor", "+1.41 armor.", null));
        entries.add(new Entry(13, "rune", "Greater Glyph of Ability Power", "+0.17 ability power per level.", null));
        entries.add(new Entry(14, "rune", "Greater Quintessence of Movement Speed", "+1.5% movement speed.", null));
        entries.add(new Entry(21, "mastery", "Sorcery", "+4% cooldown reduction.", "Offense"));
        entries.add(new Entry(22, "mastery", "Arcane Knowledge", "+8% magic penetration.", "Offense"));
        entries.add(new Entry(23, "mastery", "Durability", "+12 health per level.", "Defense"));
        entries.add(new Entry(24, "mastery", "Meditation", "+3 mana regeneration.", "Utility"));
    }
}
