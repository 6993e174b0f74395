/* Part of the backend stand-in (see BackendServer): contest state (matches and their trading days, daily records and the values derived from them) and the reply rows built from it. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.BackendServer.ApiError;

import static stubserver.AccountRoutes.count;
import static stubserver.AccountRoutes.num;
import static stubserver.AccountRoutes.rows;
import static stubserver.AccountRoutes.signupOf;
import static stubserver.AccountRoutes.str;

/*
 * State, each under its own top-level key of the seed:
 * matches (id, name, groups [id, name, order], valid_dates, start_time, end_time; the seed gives start_day/end_day instead),
 * stocks (id, code, name, desc), opmodes (id, name),
 * records (id, match_id, user_id, match_group, stock_date, today_fund in 万, today_stock [stock_id, code, name, fund in 万, money: P/L in 万],
 * opmode_id, is_markt, experience, wanzhu_comment, today_stock_img, ctime; derived by derive()),
 * fund_changes (match_id, user_id, stock_date, in_fund, out_fund, account_img), noon_records (user_id, stock_date, today_fund, today_stock, ...),
 * record_comments (id, record_id or stock_id, match_id, user_id, pid, content, ctime), record_zans (record_id, user_id),
 * choices (user_id, stock_id), markscores (user_id, stock_date, score).
 * The seed names dates by "day": trading days from today (0 today, -1 the trading day before, ...).
 */
class ContestData {

    /** The date `offset` trading days from today (yyyy-MM-dd): today counts as one, the others are weekdays. */
    static String day(int offset) {
        LocalDate d = LocalDate.now();
        for (int i = 0; i < Math.abs(offset); i++) {
            do {
                d = d.plusDays(Integer.signum(offset));
            } while (d.getDayOfWeek().getValue() > 5);
        }
        return d.toString();
    }

    /** A seeded time, never later than now (what is posted while the server runs is always newer). */
    static String past(String ctime) {
        String now = Store.now();
        return ctime.compareTo(now) > 0 ? now : ctime;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** Turns the seed's day offsets into dates, completes the rows and derives the records' values. */
    static void load(Store store) {
        for (JsonObject m : rows(store.list("matches"))) {
            if (m.has("start_day")) {
                JsonArray dates = new JsonArray();
                for (int d = num(m, "start_day"); d <= num(m, "end_day"); d++) {
                    dates.add(day(d));
                }
                m.add("valid_dates", dates);
                m.addProperty("start_time", dates.get(0).getAsString());
                m.addProperty("end_time", dates.get(dates.size() - 1).getAsString());
                m.remove("start_day");
                m.remove("end_day");
            }
            for (JsonObject g : rows(m.getAsJsonArray("groups"))) {
                g.addProperty("match_id", num(m, "id"));
            }
        }
        for (String key : new String[]{"records", "noon_records", "fund_changes", "markscores", "record_comments",
                "orders", "consults", "articles", "article_comments", "notices", "nbcomments"}) {
            for (JsonObject o : rows(store.list(key))) {
                if (o.has("day")) {
                    String date = day(num(o, "day"));
                    o.remove("day");
                    if (o.has("time")) {
                        o.addProperty("ctime", past(date + " " + str(o, "time")));
                        o.remove("time");
                    } else {
                        o.addProperty("stock_date", date);
                    }
                }
            }
        }
        for (String key : new String[]{"records", "noon_records"}) {
            for (JsonObject r : rows(store.list(key))) {
                for (JsonObject h : rows(r.getAsJsonArray("today_stock"))) {
                    JsonObject s = store.byId("stocks", num(h, "stock_id"));
                    h.addProperty("code", str(s, "code"));
                    h.addProperty("name", str(s, "name"));
                }
                for (String text : new String[]{"experience", "wanzhu_comment", "opmode_id"}) {
                    if (!r.has(text)) {
                        r.addProperty(text, "");
                    }
                }
                if (!r.has("is_markt")) {
                    r.addProperty("is_markt", 0);
                }
                if (!r.has("ctime")) {
                    r.addProperty("ctime", past(str(r, "stock_date") + " 15:30:00"));
                }
            }
        }
        derive(store);
    }

    /**
     * Recomputes what each record derives from the player's records in that match up to its date and the declared cash in/out:
     * init_fund (the first record's fund, moved by cash in/out), yesterday_fund, today_income_fund (元), today_income and
     * total_income (rates as "1.23%"), win_rate (days with a gain), cangwei and today_stock_total (held funds), comment and like counts.
     */
    static void derive(Store store) {
        Map<String, List<JsonObject>> players = new HashMap<>();
        for (JsonObject r : rows(store.list("records"))) {
            players.computeIfAbsent(num(r, "match_id") + "/" + num(r, "user_id"), k -> new ArrayList<>()).add(r);
        }
        for (List<JsonObject> list : players.values()) {
            list.sort(Comparator.comparing(r -> str(r, "stock_date")));
            double init = 0;
            double yesterday = 0;
            int days = 0;
            int wins = 0;
            for (int i = 0; i < list.size(); i++) {
                JsonObject r = list.get(i);
                boolean first = i == 0;
                double fund = dbl(r, "today_fund");
                JsonObject change = fundChange(store, num(r, "match_id"), num(r, "user_id"), str(r, "stock_date"));
                double flow = dbl(change, "in_fund") - dbl(change, "out_fund");
                double base = first ? fund : yesterday + flow;
                init = first ? fund : init + flow;
                double income = fund - base;
                if (!first) {
                    days++;
                    wins += income > 0 ? 1 : 0;
                }
                double held = 0;
                for (JsonObject h : rows(r.getAsJsonArray("today_stock"))) {
                    held += dbl(h, "fund");
                }
                r.addProperty("init_fund", round2(init));
                r.addProperty("yesterday_fund", round2(first ? fund : yesterday));
                r.addProperty("today_income_fund", fmt2(income * 10000));
                r.addProperty("today_income", pct(base == 0 ? 0 : income / base));
                r.addProperty("total_income", pct(init == 0 ? 0 : (fund - init) / init));
                r.addProperty("win_rate", pct(days == 0 ? 0 : (double) wins / days));
                r.addProperty("today_stock_total", round2(held));
                r.addProperty("cangwei", pct(fund == 0 ? 0 : held / fund));
                r.addProperty("comments_count", count(store.list("record_comments"), c -> num(c, "record_id") == num(r, "id")));
                r.addProperty("zans_count", count(store.list("record_zans"), z -> num(z, "record_id") == num(r, "id")));
                yesterday = fund;
            }
        }
    }

    static JsonObject fundChange(Store store, int matchId, int userId, String date) {
        for (JsonObject c : rows(store.list("fund_changes"))) {
            if (num(c, "match_id") == matchId && num(c, "user_id") == userId && str(c, "stock_date").equals(date)) {
                return c;
            }
        }
        return null;
    }

    // numbers

    /** A number from text ("12.5", "1.23%"); 0 when there is none. */
    static double dbl(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.replace("%", "").trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(JsonObject o, String key) {
        return dbl(str(o, key));
    }

    static double round2(double x) {
        return Math.round(x * 100) / 100.0;
    }

    static String fmt2(double x) {
        return String.format(Locale.ROOT, "%.2f", round2(x));
    }

    /** A rate as the app shows it: 0.0123 as "1.23%". */
    static String pct(double rate) {
        return fmt2(rate * 100) + "%";
    }

    /** A stored rate ("1.23%") as a number (0.0123). */
    static double frac(JsonObject r, String key) {
        return Math.round(dbl(r, key) * 100) / 10000.0;
    }

    /** The mean of a rate field over rows, as "1.23%". */
    static String avgPct(List<JsonObject> rows, String key) {
        double sum = 0;
        for (JsonObject r : rows) {
            sum += dbl(r, key);
        }
        return fmt2(rows.isEmpty() ? 0 : sum / rows.size()) + "%";
    }

    static double sum(List<JsonObject> rows, String key) {
        double sum = 0;
        for (JsonObject r : rows) {
            sum += dbl(r, key);
        }
        return sum;
    }

    // matches

    /** All matches, the latest start first. */
    static List<JsonObject> matches(Store store) {
        List<JsonObject> list = rows(store.list("matches"));
        list.sort(Comparator.comparing((JsonObject m) -> str(m, "start_time")).reversed());
        return list;
    }

    /** The match of that id; any other id names the current match (the latest one started). */
    static JsonObject match(Store store, int id) {
        JsonObject m = store.byId("matches", id);
        if (m == null) {
            for (JsonObject o : matches(store)) {
                m = o;
                if (str(o, "start_time").compareTo(today()) <= 0) {
                    break;
                }
            }
        }
        if (m == null) {
            throw new ApiError("暂无比赛");
        }
        return m;
    }

    static List<String> dates(JsonObject match) {
        List<String> list = new ArrayList<>();
        for (JsonElement e : match.getAsJsonArray("valid_dates")) {
            list.add(e.getAsString());
        }
        return list;
    }

    /** id, name, start_time, end_time and valid_dates of a match. */
    static JsonObject matchInfo(JsonObject m) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "name", "start_time", "end_time", "valid_dates"}) {
            o.add(key, m.get(key).deepCopy());
        }
        return o;
    }

    /** The date a match shows first: its latest date with records, else its latest trading day so far, else its first. */
    static String defaultDate(Store store, JsonObject m) {
        String best = null;
        for (JsonObject r : records(store, num(m, "id"))) {
            String d = str(r, "stock_date");
            if (d.compareTo(today()) <= 0 && (best == null || d.compareTo(best) > 0)) {
                best = d;
            }
        }
        if (best == null) {
            best = str(m, "start_time");
            for (String d : dates(m)) {
                best = d.compareTo(today()) <= 0 ? d : best;
            }
        }
        return best;
    }

    /** The latest date before this one on which anyone reported, or null. */
    static String prevDate(Store store, String date) {
        String best = null;
        for (JsonObject r : rows(store.list("records"))) {
            String d = str(r, "stock_date");
            if (d.compareTo(date) < 0 && (best == null || d.compareTo(best) > 0)) {
                best = d;
            }
        }
        return best;
    }

    /** The group of that id in any match, or null. */
    static JsonObject group(Store store, int id) {
        for (JsonObject m : rows(store.list("matches"))) {
            for (JsonObject g : rows(m.getAsJsonArray("groups"))) {
                if (num(g, "id") == id) {
                    return g;
                }
            }
        }
        return null;
    }

    /** id, name, order, match_id and players_num of a group. */
    static JsonObject groupInfo(Store store, JsonObject g) {
        JsonObject o = g.deepCopy();
        o.addProperty("players_num", members(players(store, num(g, "match_id")), num(g, "id")));
        return o;
    }

    /** The players of a match (a player's sign-up with a group, or records) by user id, with their group id, in sign-up order. */
    static Map<Integer, Integer> players(Store store, int matchId) {
        Map<Integer, Integer> map = new LinkedHashMap<>();
        for (JsonObject s : rows(store.list("signups"))) {
            if (num(s, "match_id") == matchId && num(s, "group_id") != 0) {
                map.put(num(s, "user_id"), num(s, "group_id"));
            }
        }
        for (JsonObject r : records(store, matchId)) {
            map.putIfAbsent(num(r, "user_id"), num(r, "match_group"));
        }
        return map;
    }

    static int members(Map<Integer, Integer> players, int groupId) {
        int n = 0;
        for (int g : players.values()) {
            n += g == groupId ? 1 : 0;
        }
        return n;
    }

    /** A user's group in a match (from the sign-up, else from the records); 0 when not a player. */
    static int groupOf(Store store, int matchId, int userId) {
        JsonObject s = signupOf(store, userId, matchId);
        if (s != null && num(s, "group_id") != 0) {
            return num(s, "group_id");
        }
        Integer g = players(store, matchId).get(userId);
        return g == null ? 0 : g;
    }

    // records

    static List<JsonObject> records(Store store, int matchId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : rows(store.list("records"))) {
            if (num(r, "match_id") == matchId) {
                list.add(r);
            }
        }
        return list;
    }

    /** The records of a match on a date, in group groupId (0: all groups). */
    static List<JsonObject> onDate(Store store, int matchId, String date, int groupId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : records(store, matchId)) {
            if (str(r, "stock_date").equals(date) && (groupId == 0 || num(r, "match_group") == groupId)) {
                list.add(r);
            }
        }
        return list;
    }

    /** A user's records in a match, the newest first. */
    static List<JsonObject> history(Store store, int matchId, int userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : records(store, matchId)) {
            if (num(r, "user_id") == userId) {
                list.add(r);
            }
        }
        list.sort(Comparator.comparing((JsonObject r) -> str(r, "stock_date")).reversed());
        return list;
    }

    /** A user's latest record in a match on or before date (null: any date), or null. */
    static JsonObject latest(Store store, int matchId, int userId, String date) {
        for (JsonObject r : history(store, matchId, userId)) {
            if (date == null || str(r, "stock_date").compareTo(date) <= 0) {
                return r;
            }
        }
        return null;
    }

    /** Each player's latest record in a match on or before date. */
    static List<JsonObject> standings(Store store, JsonObject m, String date) {
        List<JsonObject> list = new ArrayList<>();
        for (int userId : players(store, num(m, "id")).keySet()) {
            JsonObject r = latest(store, num(m, "id"), userId, date);
            if (r != null) {
                list.add(r);
            }
        }
        return list;
    }

    /** Rank by total income among the records of the same match and date: in the record's group, or in the whole match. */
    static int rank(Store store, JsonObject r, boolean inGroup) {
        int rank = 1;
        for (JsonObject o : onDate(store, num(r, "match_id"), str(r, "stock_date"), inGroup ? num(r, "match_group") : 0)) {
            rank += dbl(o, "total_income") > dbl(r, "total_income") ? 1 : 0;
        }
        return rank;
    }

    /** Sorts rows by a field's number, the largest first when desc. */
    static List<JsonObject> sortBy(List<JsonObject> rows, String key, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> dbl(o, key));
        rows.sort(desc ? c.reversed() : c);
        return rows;
    }

    /**
     * A record as the reply rows show it: its own and derived values, the player, group, match and mode names and ranks;
     * screenshots (today_stock_img) and holdings (today_stock) as lists only when asked (some beans read them as text).
     */
    static JsonObject row(Store store, Req req, JsonObject r, boolean imgs, boolean stocks) {
        JsonObject u = store.user(num(r, "user_id"));
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "match_id", "user_id", "match_group", "stock_date", "ctime", "init_fund", "yesterday_fund",
                "today_fund", "today_income_fund", "today_income", "total_income", "win_rate", "cangwei", "today_stock_total", "is_markt",
                "opmode_id", "experience", "wanzhu_comment", "comments_count", "zans_count"}) {
            o.add(key, r.get(key).deepCopy());
        }
        o.addProperty("username", u == null ? "已注销" : str(u, "username"));
        o.addProperty("avatar", u == null ? "" : req.url(str(u, "avatar")));
        o.addProperty("user_avatar", str(o, "avatar"));
        o.addProperty("usercode", str(u, "usercode"));
        o.addProperty("zans", num(r, "zans_count"));
        o.addProperty("zan_count", num(r, "zans_count"));
        o.addProperty("group_rank", rank(store, r, true));
        o.addProperty("rank", String.valueOf(rank(store, r, false)));
        o.addProperty("match_group_name", str(group(store, num(r, "match_group")), "name"));
        o.addProperty("match_name", str(store.byId("matches", num(r, "match_id")), "name"));
        o.addProperty("opmode_name", str(store.byId("opmodes", num(r, "opmode_id")), "name"));
        if (imgs) {
            JsonArray list = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("today_stock_img")) {
                list.add(req.url(e.getAsString()));
            }
            o.add("today_stock_img", list);
        }
        if (stocks) {
            o.add("today_stock", r.get("today_stock").deepCopy());
        }
        return o;
    }

    /** A user's style labels: the zq, cw and df choices. */
    static JsonArray style(JsonObject user) {
        JsonArray style = new JsonArray();
        for (String key : new String[]{"zq", "cw", "df"}) {
            for (String s : str(user, key).split(",")) {
                if (!s.isEmpty()) {
                    style.add(s);
                }
            }
        }
        return style;
    }

    // stocks

    /** Per stock held (fund above 0) in these reports: {holders, total fund in 万}, in first-seen order. */
    static Map<Integer, double[]> holders(List<JsonObject> reports) {
        Map<Integer, double[]> map = new LinkedHashMap<>();
        for (JsonObject r : reports) {
            for (JsonObject h : rows(r.getAsJsonArray("today_stock"))) {
                if (dbl(h, "fund") > 0) {
                    double[] a = map.computeIfAbsent(num(h, "stock_id"), k -> new double[2]);
                    a[0]++;
                    a[1] += dbl(h, "fund");
                }
            }
        }
        return map;
    }

    /** The records of every match on a date. */
    static List<JsonObject> reports(Store store, String key, String date) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : rows(store.list(key))) {
            if (str(r, "stock_date").equals(date)) {
                list.add(r);
            }
        }
        return list;
    }

    /** A stock row of the hot lists: holders and their fund on date, holders the day before, watchers and comments. */
    static JsonObject stockRow(Store store, JsonObject s, Map<Integer, double[]> now, Map<Integer, double[]> before) {
        int id = num(s, "id");
        double[] a = now.getOrDefault(id, new double[2]);
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("stock_code", str(s, "code"));
        o.addProperty("stock_name", str(s, "name"));
        o.addProperty("stock_desc", str(s, "desc"));
        o.addProperty("count", (int) a[0]);
        o.addProperty("yes_count", (int) before.getOrDefault(id, new double[2])[0]);
        o.addProperty("total_fund", fmt2(a[1]));
        o.addProperty("choice_count", String.valueOf(count(store.list("choices"), c -> num(c, "stock_id") == id)));
        o.addProperty("comments_count", String.valueOf(count(store.list("record_comments"), c -> num(c, "stock_id") == id)));
        return o;
    }

    /** Holdings as the app sends them ({name, code, fund, money}) as stored rows; a code not known yet adds a stock. */
    static JsonArray holdings(Store store, JsonArray sent) {
        JsonArray list = new JsonArray();
        for (JsonObject h : rows(sent == null ? new JsonArray() : sent)) {
            String code = str(h, "code").trim();
            String name = str(h, "name").trim();
            if (code.isEmpty() && name.isEmpty()) {
                continue;
            }
            JsonObject s = null;
            for (JsonObject o : rows(store.list("stocks"))) {
                if (code.isEmpty() ? str(o, "name").equals(name) : str(o, "code").equals(code)) {
                    s = o;
                }
            }
            if (s == null) {
                if (!code.matches("\\d{6}") || name.isEmpty()) {
                    throw new ApiError("未知股票：" + name + code);
                }
                s = new JsonObject();
                s.addProperty("id", store.nextId());
                s.addProperty("code", code);
                s.addProperty("name", name);
                s.addProperty("desc", "");
                store.list("stocks").add(s);
            }
            JsonObject o = new JsonObject();
            o.addProperty("stock_id", num(s, "id"));
            o.addProperty("code", str(s, "code"));
            o.addProperty("name", str(s, "name"));
            o.addProperty("fund", str(h, "fund").isEmpty() ? "0" : str(h, "fund"));
            o.addProperty("money", str(h, "money").isEmpty() ? "0" : str(h, "money"));
            list.add(o);
        }
        return list;
    }
}
