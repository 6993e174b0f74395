/* Part of the backend stand-in (see BackendServer): contest data (matches, reports, rankings, players, stocks, scores, record comments). */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubserver.BackendServer.ApiError;

import static stubserver.AccountRoutes.count;
import static stubserver.AccountRoutes.num;
import static stubserver.AccountRoutes.removeWhere;
import static stubserver.AccountRoutes.rows;
import static stubserver.AccountRoutes.str;
import static stubserver.ContestData.*;

class ContestRoutes {
    static void register(BackendServer server) {
        Store store = server.store;
        load(store);

        // matches and dates
        server.on("GET", "/api/wx/v2/match/list", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : matches(store)) {
                list.add(matchInfo(m));
            }
            return list;
        });
        server.on("GET", "/api/wx/v3/match/latest", req -> matchInfo(match(store, 0)));
        server.on("GET", "/api/wx/v2/default/date", req -> defaultDate(store, match(store, req.pInt("match_id", 0))));
        server.on("GET", "/api/wx/v3/default/noon/date", req -> {
            String best = null;
            for (JsonObject n : rows(store.list("noon_records"))) {
                String d = str(n, "stock_date");
                best = d.compareTo(today()) <= 0 && (best == null || d.compareTo(best) > 0) ? d : best;
            }
            return best == null ? today() : best;
        });

        // the day's report, cash in/out, noon report
        server.on("POST", "/api/wx/player/record", req -> {
            JsonObject user = req.needUser();
            JsonObject body = req.json();
            JsonObject m = match(store, 0);
            int matchId = num(m, "id");
            int userId = num(user, "id");
            int group = groupOf(store, matchId, userId);
            if (group == 0) {
                throw new ApiError("您未报名" + str(m, "name"));
            }
            String date = str(body, "stock_date");
            if (!dates(m).contains(date) || date.compareTo(today()) > 0) {
                throw new ApiError("非比赛交易日，无需提交作业");
            }
            if (dbl(body, "today_fund") <= 0) {
                throw new ApiError("请输入总资产");
            }
            JsonArray stocks = holdings(store, body.getAsJsonArray("today_stock"));
            JsonObject r = latest(store, matchId, userId, date);
            if (r == null || !str(r, "stock_date").equals(date)) {
                r = new JsonObject();
                r.addProperty("id", store.nextId());
                r.addProperty("wanzhu_comment", "");
                store.list("records").add(r);
            }
            r.addProperty("match_id", matchId);
            r.addProperty("user_id", userId);
            r.addProperty("match_group", group);
            r.addProperty("stock_date", date);
            r.addProperty("today_fund", round2(dbl(body, "today_fund")));
            r.add("today_stock", stocks);
            r.addProperty("opmode_id", str(body, "opmode_id"));
            r.addProperty("is_markt", num(body, "is_markt"));
            r.addProperty("experience", str(body, "experience"));
            r.add("today_stock_img", body.has("today_stock_img") ? body.get("today_stock_img") : new JsonArray());
            r.addProperty("ctime", Store.now());
            derive(store);
            JsonObject reply = new JsonObject();
            for (String key : new String[]{"id", "stock_date", "today_fund", "today_income_fund", "today_income", "total_income"}) {
                reply.add(key, r.get(key));
            }
            return reply;
        });
        server.on("GET", "/api/wx/player/currecord", req -> {
            JsonObject r = latest(store, num(match(store, 0), "id"), num(req.needUser(), "id"), today());
            if (r == null || !str(r, "stock_date").equals(today())) {
                return null;
            }
            JsonObject o = row(store, req, r, true, true);
            // CurRecordBean reads the rates as numbers
            o.addProperty("today_income", frac(r, "today_income"));
            o.addProperty("total_income", frac(r, "total_income"));
            return o;
        });
        server.on("PUT", "/api/wx/v3/user/fund/modify", req -> {
            int userId = num(req.needUser(), "id");
            int matchId = num(match(store, 0), "id");
            double in = dbl(req.p("in_fund"));
            double out = dbl(req.p("out_fund"));
            if (in <= 0 && out <= 0) {
                throw new ApiError("请输入出入金");
            }
            JsonObject last = latest(store, matchId, userId, LocalDate.now().minusDays(1).toString());
            if (last == null) {
                throw new ApiError("暂无往期作业，无需申报出入金");
            }
            if ("1".equals(req.p("trycalc"))) {
                // trial: today's income and the total as they would be with this cash in/out
                double fund = dbl(req.p("today_fund"));
                if (fund <= 0) {
                    throw new ApiError("请输入今日净资产");
                }
                double yesterday = dbl(last, "today_fund");
                double init = dbl(last, "init_fund") + in - out;
                double base = yesterday + in - out;
                JsonObject o = new JsonObject();
                o.addProperty("init_fund", fmt2(init));
                o.addProperty("yesterday_fund", fmt2(yesterday));
                o.addProperty("today_fund", fmt2(fund));
                o.addProperty("today_income", pct(base == 0 ? 0 : (fund - base) / base));
                o.addProperty("total_income", pct(init == 0 ? 0 : (fund - init) / init));
                return o;
            }
            String date = today();
            removeWhere(store.list("fund_changes"), c -> num(c, "match_id") == matchId && num(c, "user_id") == userId && str(c, "stock_date").equals(date));
            JsonObject c = new JsonObject();
            c.addProperty("id", store.nextId());
            c.addProperty("match_id", matchId);
            c.addProperty("user_id", userId);
            c.addProperty("stock_date", date);
            c.addProperty("in_fund", in);
            c.addProperty("out_fund", out);
            c.add("account_img", formList(req, "account_img"));
            store.list("fund_changes").add(c);
            derive(store);
            return "申报成功";
        });
        server.on("DELETE", "api/wx/v3/userstock/delete", req -> {
            int userId = num(req.needUser(), "id");
            JsonObject body = req.json();
            if (num(body, "user_id") != userId) {
                throw new ApiError("只能删除自己的作业");
            }
            int matchId = num(body, "match_id");
            String date = str(body, "stock_date");
            JsonObject r = latest(store, matchId, userId, date);
            if (r == null || !str(r, "stock_date").equals(date)) {
                throw new ApiError("当天没有作业");
            }
            int id = num(r, "id");
            store.list("records").remove(r);
            removeWhere(store.list("record_comments"), c -> num(c, "record_id") == id);
            removeWhere(store.list("record_zans"), z -> num(z, "record_id") == id);
            removeWhere(store.list("fund_changes"), c -> num(c, "match_id") == matchId && num(c, "user_id") == userId && str(c, "stock_date").equals(date));
            derive(store);
            return "删除成功";
        });
        server.on("POST", "/api/wx/v3/user/record/noon", req -> {
            int userId = num(req.needUser(), "id");
            JsonObject body = req.json();
            String date = str(body, "stock_date").isEmpty() ? today() : str(body, "stock_date");
            if (dbl(body, "today_fund") <= 0) {
                throw new ApiError("请输入总资产");
            }
            JsonArray stocks = holdings(store, body.getAsJsonArray("today_stock"));
            removeWhere(store.list("noon_records"), n -> num(n, "user_id") == userId && str(n, "stock_date").equals(date));
            JsonObject n = new JsonObject();
            n.addProperty("id", store.nextId());
            n.addProperty("user_id", userId);
            n.addProperty("stock_date", date);
            n.addProperty("today_fund", round2(dbl(body, "today_fund")));
            n.add("today_stock", stocks);
            n.add("today_stock_img", body.has("today_stock_img") ? body.get("today_stock_img") : new JsonArray());
            n.addProperty("ctime", Store.now());
            store.list("noon_records").add(n);
            return "提交成功";
        });
        server.on("GET", "/api/wx/v3/user/stock/noon/data", req -> {
            int userId = num(req.needUser(), "id");
            String date = req.p("stock_date") == null ? today() : req.p("stock_date");
            JsonObject o = new JsonObject();
            o.addProperty("submitted", count(store.list("noon_records"), n -> num(n, "user_id") == userId && str(n, "stock_date").equals(date)) > 0);
            return o;
        });
        server.on("GET", "/api/wx/v3/user/stock/noon/rank/list", req -> {
            String date = req.p("stock_date") == null ? today() : req.p("stock_date");
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, double[]> e : holders(reports(store, "noon_records", date)).entrySet()) {
                JsonObject s = store.byId("stocks", e.getKey());
                JsonObject o = new JsonObject();
                o.addProperty("id", e.getKey());
                o.addProperty("stock_name", str(s, "name"));
                o.addProperty("stock_code", str(s, "code"));
                o.addProperty("stock_noon_desc", str(s, "desc"));
                o.addProperty("count", (int) e.getValue()[0]);
                o.addProperty("total_fund", round2(e.getValue()[1]));
                list.add(o);
            }
            list.sort(Comparator.comparingDouble((JsonObject o) -> dbl(o, "count")).thenComparingDouble(o -> dbl(o, "total_fund")).reversed());
            return req.page(list);
        });

        // rankings and statistics
        server.on("GET", "/api/wx/group/rank/list", req -> {
            JsonObject m = match(store, req.pInt("match_id", 0));
            String date = req.p("stock_date") == null ? defaultDate(store, m) : req.p("stock_date");
            Map<Integer, Integer> players = players(store, num(m, "id"));
            JsonArray groups = new JsonArray();
            for (JsonObject g : rows(m.getAsJsonArray("groups"))) {
                List<JsonObject> day = sortBy(onDate(store, num(m, "id"), date, num(g, "id")), "total_income", true);
                int members = members(players, num(g, "id"));
                JsonObject o = g.deepCopy();
                o.addProperty("total_income_win", countSign(day, "total_income", 1));
                o.addProperty("total_income_lose", countSign(day, "total_income", -1));
                o.addProperty("today_income_win", countSign(day, "today_income", 1));
                o.addProperty("today_income_lose", countSign(day, "today_income", -1));
                o.addProperty("win_count", countSign(day, "today_income", 1));
                o.addProperty("loss_count", countSign(day, "today_income", -1));
                o.addProperty("out_rate", pct(members == 0 ? 0 : (double) (members - day.size()) / members));
                JsonArray top = new JsonArray();
                for (JsonObject r : day.subList(0, Math.min(3, day.size()))) {
                    top.add(row(store, req, r, false, false));
                }
                o.add("players", top);
                groups.add(o);
            }
            JsonObject match = matchInfo(m);
            match.remove("valid_dates");
            JsonObject o = new JsonObject();
            o.add("match", match);
            o.add("groups", groups);
            return o;
        });
        server.on("GET", "/api/wx/group/rank", req -> {
            JsonObject g = needGroup(store, req.pInt("id", 0));
            String date = req.p("stock_date") == null ? defaultDate(store, match(store, num(g, "match_id"))) : req.p("stock_date");
            List<JsonObject> day = ordered(store, req, g, date, false);
            int members = members(players(store, num(g, "match_id")), num(g, "id"));
            JsonObject o = req.page(day);
            o.add("players", o.remove("list"));
            o.add("group", groupInfo(store, g));
            o.addProperty("total_person", members);
            o.addProperty("actual_person", day.size());
            o.addProperty("leave_person", members - day.size());
            o.addProperty("win_person", countSign(day, "today_income", 1));
            o.addProperty("loss_person", countSign(day, "today_income", -1));
            return o;
        });
        server.on("GET", "/api/wx/v3/group/rank", req -> {
            JsonObject g = needGroup(store, req.pInt("id", 0));
            String date = req.p("stock_date") == null ? defaultDate(store, match(store, num(g, "match_id"))) : req.p("stock_date");
            return list(ordered(store, req, g, date, true));
        });
        server.on("GET", "api/wx/v3/match/group/winlose/statistic", req -> {
            JsonObject m = match(store, req.pInt("match_id", 0));
            String date = defaultDate(store, m);
            List<JsonObject> day = onDate(store, num(m, "id"), date, 0);
            JsonArray groups = new JsonArray();
            for (JsonObject g : rows(m.getAsJsonArray("groups"))) {
                List<JsonObject> part = onDate(store, num(m, "id"), date, num(g, "id"));
                JsonObject o = new JsonObject();
                o.addProperty("match_id", str(m, "id"));
                o.addProperty("match_group", str(g, "id"));
                o.addProperty("name", str(g, "name"));
                o.addProperty("today_fund", fmt2(sum(part, "today_fund")));
                o.addProperty("today_income_avg", avgPct(part, "today_income"));
                o.addProperty("today_income", avgPct(part, "today_income"));
                groups.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("date", date);
            o.addProperty("total_fund", fmt2(sum(day, "today_fund")));
            o.addProperty("win_cnt", String.valueOf(countSign(day, "today_income", 1)));
            o.addProperty("lose_cnt", String.valueOf(countSign(day, "today_income", -1)));
            o.addProperty("today_win_lose_avg", avgPct(day, "today_income"));
            o.add("group_win_lose_list", groups);
            return o;
        });
        server.on("GET", "api/wx/v3/match/group/winlose/allday", req -> trend(store, match(store, req.pInt("match_id", 0)), req.pInt("group_id", 0)));
        server.on("GET", "api/wx/v3/match/group/winlose/avg/allday", req -> trend(store, match(store, req.pInt("match_id", 0)), 0));
        server.on("GET", "api/wx/v3/match/cangwei/avg/allday", req -> {
            JsonObject m = match(store, req.pInt("match_id", 0));
            JsonArray list = new JsonArray();
            for (String date : pastDates(m)) {
                List<JsonObject> day = onDate(store, num(m, "id"), date, 0);
                if (!day.isEmpty()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("stock_date", date);
                    o.addProperty("today_cangwei_avg", avgPct(day, "cangwei"));
                    list.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });
        server.on("GET", "/api/wx/v3/profit/rank/list", req -> {
            JsonObject m = match(store, req.pInt("match_id", 0));
            String date = req.p("stock_date") == null ? defaultDate(store, m) : req.p("stock_date");
            String type = req.p("type") == null ? "win" : req.p("type");
            String key = type.startsWith("total") ? "total_win_loss" : "win_loss";
            int sign = type.endsWith("loss") ? -1 : 1;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : onDate(store, num(m, "id"), date, 0)) {
                JsonObject o = row(store, req, r, false, false);
                o.addProperty("win_loss", round2(dbl(r, "today_income_fund") / 10000));
                o.addProperty("total_win_loss", round2(dbl(r, "today_fund") - dbl(r, "init_fund")));
                o.addProperty("today_income", frac(r, "today_income"));
                o.addProperty("total_income", frac(r, "total_income"));
                if (Math.signum(dbl(o, key)) == sign) {
                    list.add(o);
                }
            }
            return req.page(sortBy(list, key, sign > 0));
        });
        server.on("GET", "/api/wx/v2/winrate/rank", req -> {
            JsonObject m = match(store, 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : standings(store, m, defaultDate(store, m))) {
                list.add(row(store, req, r, false, false));
            }
            list.sort(Comparator.comparingDouble((JsonObject o) -> dbl(o, "win_rate")).thenComparingDouble(o -> dbl(o, "total_income")).reversed());
            return req.page(list);
        });
        server.on("GET", "api/wx/v3/match/winlost/top5", req -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : matches(store)) {
                if (list.size() >= Math.max(1, req.pInt("new", 1)) || str(m, "start_time").compareTo(today()) > 0) {
                    continue;
                }
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject r : standings(store, m, defaultDate(store, m))) {
                    JsonObject o = row(store, req, r, false, false);
                    // WinlostBean reads the rates as numbers (0.25 for 25%)
                    o.addProperty("today_income", frac(r, "today_income"));
                    o.addProperty("total_income", frac(r, "total_income"));
                    o.addProperty("profit", dbl(r, "today_fund") - dbl(r, "init_fund"));
                    rows.add(o);
                }
                JsonObject o = new JsonObject();
                o.addProperty("match_id", str(m, "id"));
                o.addProperty("match_name", str(m, "name"));
                o.add("valid_dates", m.get("valid_dates").deepCopy());
                o.add("total_income_up", top5(sortBy(rows, "total_income", true)));
                o.add("total_income_down", top5(sortBy(rows, "total_income", false)));
                o.add("total_win_up", top5(sortBy(rows, "profit", true)));
                o.add("total_win_down", top5(sortBy(rows, "profit", false)));
                list.add(o);
            }
            return list;
        });
        server.on("GET", "api/wx/v3/user/match/stock/winlossrank/list", req -> {
            JsonObject m = match(store, req.pInt("match_id", 0));
            int userId = req.p("user_id") != null ? req.pInt("user_id", 0) : num(req.needUser(), "id");
            // each stock's P/L on the last day the player reported it
            Map<Integer, JsonObject> last = new LinkedHashMap<>();
            List<JsonObject> history = history(store, num(m, "id"), userId);
            for (int i = history.size() - 1; i >= 0; i--) {
                for (JsonObject h : rows(history.get(i).getAsJsonArray("today_stock"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", str(h, "name"));
                    o.addProperty("code", str(h, "code"));
                    o.addProperty("stock_date", str(history.get(i), "stock_date"));
                    o.addProperty("money", fmt2(dbl(h, "money")));
                    last.put(num(h, "stock_id"), o);
                }
            }
            int sign = "loss".equals(req.p("rank_type")) ? -1 : 1;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : last.values()) {
                if (Math.signum(dbl(o, "money")) == sign) {
                    list.add(o);
                }
            }
            return sortBy(list, "money", sign > 0);
        });
        server.on("GET", "/api/wx/v3/match/opmodel/list", req -> list(rows(store.list("opmodes"))));
        server.on("GET", "/api/wx/v3/match/opmodel/winloss/rank/list", req -> {
            String date = req.p("stock_date") == null ? defaultDate(store, match(store, 0)) : req.p("stock_date");
            List<JsonObject> day = reports(store, "records", date);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject mode : rows(store.list("opmodes"))) {
                List<JsonObject> part = byMode(day, num(mode, "id"));
                JsonObject o = new JsonObject();
                o.addProperty("opmode_id", num(mode, "id"));
                o.addProperty("opmode_name", str(mode, "name"));
                o.addProperty("count", part.size());
                o.addProperty("avg_today_income", avgPct(part, "today_income"));
                list.add(o);
            }
            return list(sortBy(list, "avg_today_income", true));
        });
        server.on("GET", "/api/wx/v3/match/opmodel/winloss/rank/list/allday", req -> {
            JsonObject m = match(store, 0);
            JsonObject mode = store.byId("opmodes", req.pInt("opmode_id", 0));
            JsonArray list = new JsonArray();
            // the oldest day first (OpModeIndexFrag turns it round itself); days to come have no records
            for (String date : dates(m)) {
                List<JsonObject> part = byMode(onDate(store, num(m, "id"), date, 0), num(mode, "id"));
                if (!part.isEmpty()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("stock_date", date);
                    o.addProperty("today_income", avgPct(part, "today_income"));
                    o.addProperty("total_income", avgPct(part, "total_income"));
                    o.addProperty("opmode_name", str(mode, "name"));
                    o.addProperty("name", str(mode, "name"));
                    o.addProperty("count", part.size());
                    list.add(o);
                }
            }
            JsonObject o = new JsonObject();
            o.add("list", list);
            return o;
        });

        // market score
        server.on("GET", "api/wx/v3/user/markscore/check", req -> {
            int userId = num(req.needUser(), "id");
            String date = req.p("stock_date") == null ? today() : req.p("stock_date");
            return count(store.list("markscores"), s -> num(s, "user_id") == userId && str(s, "stock_date").equals(date)) > 0 ? 1 : 0;
        });
        server.on("POST", "api/wx/v3/user/markscore", req -> {
            int userId = num(req.needUser(), "id");
            JsonObject body = req.json();
            int score = num(body, "score");
            String date = str(body, "stock_date").isEmpty() ? today() : str(body, "stock_date");
            if (score < 1 || score > 10) {
                throw new ApiError("请打1到10分");
            }
            removeWhere(store.list("markscores"), s -> num(s, "user_id") == userId && str(s, "stock_date").equals(date));
            JsonObject s = new JsonObject();
            s.addProperty("user_id", userId);
            s.addProperty("stock_date", date);
            s.addProperty("score", score);
            store.list("markscores").add(s);
            return "评分成功";
        });
        server.on("GET", "api/wx/v3/user/markscore/weekavg", req -> {
            // each day's average score over the last four weeks, the newest first
            Map<String, double[]> days = new LinkedHashMap<>();
            String since = LocalDate.now().minusWeeks(4).toString();
            for (JsonObject s : rows(store.list("markscores"))) {
                if (str(s, "stock_date").compareTo(since) > 0) {
                    double[] a = days.computeIfAbsent(str(s, "stock_date"), k -> new double[2]);
                    a[0]++;
                    a[1] += num(s, "score");
                }
            }
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, double[]> e : days.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("stock_date", e.getKey());
                o.addProperty("avg_score", Math.round(e.getValue()[1] / e.getValue()[0] * 10) / 10.0);
                list.add(o);
            }
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "stock_date")).reversed());
            return list;
        });

        // players
        server.on("GET", "/api/wx/v2/player/list", req -> {
            JsonObject m = match(store, req.pInt("match_id", 0));
            String name = req.p("name") == null ? "" : req.p("name");
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<Integer, Integer> p : players(store, num(m, "id")).entrySet()) {
                JsonObject u = store.user(p.getKey());
                if (u == null || !str(u, "username").contains(name)) {
                    continue;
                }
                JsonObject r = latest(store, num(m, "id"), p.getKey(), null);
                JsonObject o = r != null ? row(store, req, r, false, false) : new JsonObject();
                if (r == null) {
                    o.addProperty("id", 0);
                    o.addProperty("user_id", p.getKey());
                    o.addProperty("match_id", num(m, "id"));
                    o.addProperty("match_group", p.getValue());
                    o.addProperty("username", str(u, "username"));
                    o.addProperty("avatar", req.url(str(u, "avatar")));
                }
                list.add(o);
            }
            return req.page(list);
        });
        server.on("GET", "/api/wx/player/match", req -> {
            int userId = req.p("user_id") != null ? req.pInt("user_id", 0) : num(req.needUser(), "id");
            JsonObject m = store.byId("matches", req.pInt("id", 0));
            if (m == null) {
                // no match named: the player's latest match
                for (JsonObject o : matches(store)) {
                    m = m == null && !history(store, num(o, "id"), userId).isEmpty() ? o : m;
                }
                m = m == null ? match(store, 0) : m;
            }
            List<JsonObject> history = history(store, num(m, "id"), userId);
            JsonObject today = history.isEmpty() ? null : history.get(0);
            for (JsonObject r : history) {
                today = num(r, "id") == req.pInt("record_id", 0) ? r : today;
            }
            JsonObject u = store.user(userId);
            if (u == null) {
                throw new ApiError("用户不存在");
            }
            JsonObject o = new JsonObject();
            JsonObject match = matchInfo(m);
            JsonArray names = new JsonArray();
            for (JsonObject g : rows(m.getAsJsonArray("groups"))) {
                names.add(str(g, "name"));
            }
            match.add("groups", names);
            o.add("match", match);
            JsonObject g = group(store, groupOf(store, num(m, "id"), userId));
            o.add("match_group_info", g == null ? JsonNull.INSTANCE : groupInfo(store, g));
            o.add("userinfo", userInfo(u, req));
            JsonArray records = new JsonArray();
            for (JsonObject r : history) {
                records.add(row(store, req, r, true, true));
            }
            o.add("records", records);
            o.add("today_record", today == null ? JsonNull.INSTANCE : row(store, req, today, true, true));
            JsonObject change = today == null ? null : fundChange(store, num(m, "id"), userId, str(today, "stock_date"));
            if (change != null) {
                JsonObject inout = new JsonObject();
                inout.addProperty("fundin", dbl(change, "in_fund"));
                inout.addProperty("fundout", dbl(change, "out_fund"));
                o.add("fund_inout", inout);
            }
            JsonObject caller = req.user();
            int callerId = caller == null ? 0 : num(caller, "id");
            o.addProperty("is_follow", String.valueOf(count(store.list("follows"), f -> num(f, "user_id") == callerId && num(f, "follow_id") == userId)));
            o.addProperty("fans", String.valueOf(count(store.list("follows"), f -> num(f, "follow_id") == userId)));
            o.addProperty("followers", String.valueOf(count(store.list("follows"), f -> num(f, "user_id") == userId)));
            o.addProperty("stock_age", str(u, "join_time").isEmpty() ? "" : String.valueOf(LocalDate.now().getYear() - num(u, "join_time")));
            return o;
        });
        server.on("GET", "/api/wx/player/match/record/list", req -> {
            int userId = req.p("user_id") != null ? req.pInt("user_id", 0) : num(req.needUser(), "id");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : history(store, num(match(store, req.pInt("id", 0)), "id"), userId)) {
                list.add(row(store, req, r, true, true));
            }
            return req.page(list);
        });
        server.on("GET", "api/wx/v3/user/match/list", req -> myMatches(store, req));
        server.on("GET", "/api/wx/player/match/list", req -> {
            JsonArray list = new JsonArray();
            list.add(myMatches(store, req));
            return list;
        });
        server.on("GET", "/api/wx/v2/player/match/calendar", req -> {
            int userId = req.p("user_id") != null ? req.pInt("user_id", 0) : num(req.needUser(), "id");
            String month = req.p("month") == null ? "" : req.p("month");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : history(store, num(match(store, req.pInt("match_id", 0)), "id"), userId)) {
                if (str(r, "stock_date").startsWith(month)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("stock_date", str(r, "stock_date"));
                    o.addProperty("today_income", str(r, "today_income"));
                    list.add(0, o);
                }
            }
            return list;
        });
        server.on("GET", "/api/wx/v3/experience/list", req -> {
            JsonObject m = match(store, 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : records(store, num(m, "id"))) {
                if (!str(r, "experience").isEmpty() && (req.p("user_id") == null || num(r, "user_id") == req.pInt("user_id", 0))) {
                    list.add(row(store, req, r, true, false));
                }
            }
            list.sort(Comparator.comparing((JsonObject o) -> str(o, "stock_date")).thenComparing(o -> str(o, "ctime")).reversed());
            return req.page(list);
        });
        // the caller's latest record in the current match (the Mine card, the Work tab's checks); null when there is none
        for (String path : new String[]{"/api/wx/v2/mine/latest", "/api/wx/v2/mine/latest/new"}) {
            server.on("GET", path, req -> {
                JsonObject r = latest(store, num(match(store, 0), "id"), num(req.needUser(), "id"), today());
                return r == null ? null : row(store, req, r, false, false);
            });
        }

        // stocks
        server.on("GET", "/api/wx/stock/search", req -> {
            String name = req.p("name") == null ? "" : req.p("name").trim();
            JsonArray list = new JsonArray();
            for (JsonObject s : rows(store.list("stocks"))) {
                if (list.size() < 20 && (str(s, "name").contains(name) || str(s, "code").contains(name))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("stock_id", str(s, "id"));
                    o.addProperty("code", str(s, "code"));
                    o.addProperty("name", str(s, "name"));
                    list.add(o);
                }
            }
            return list;
        });
        server.on("GET", "/api/wx/v3/stock", req -> {
            JsonObject s = needStock(store, req.pInt("id", 0));
            String until = (req.p("date") == null ? today() : req.p("date")) + " 23:59:59";
            JsonObject last = null;
            for (JsonObject c : rows(store.list("nbcomments"))) {
                boolean mine = num(c, "stock_id") == num(s, "id") || str(c, "stock_code").equals(str(s, "code"));
                if (mine && str(c, "ctime").compareTo(until) <= 0 && (last == null || str(c, "ctime").compareTo(str(last, "ctime")) > 0)) {
                    last = c;
                }
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", num(s, "id"));
            o.addProperty("name", str(s, "name"));
            o.addProperty("code", str(s, "code"));
            o.addProperty("img", "");
            if (last == null) {
                o.add("last_nb_comments", JsonNull.INSTANCE);
            } else {
                JsonObject nb = new JsonObject();
                nb.addProperty("img", req.url(str(last, "img")));
                nb.addProperty("content", str(last, "content"));
                nb.addProperty("ctime", str(last, "ctime"));
                o.add("last_nb_comments", nb);
            }
            return o;
        });
        server.on("GET", "/api/wx/v3/stock/players/list", req -> {
            int stockId = needStock(store, req.pInt("id", 0)).get("id").getAsInt();
            String date = req.p("stock_date") == null ? defaultDate(store, match(store, 0)) : req.p("stock_date");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : reports(store, "records", date)) {
                for (JsonObject h : rows(r.getAsJsonArray("today_stock"))) {
                    if (num(h, "stock_id") == stockId && dbl(h, "fund") > 0) {
                        JsonObject o = row(store, req, r, true, true);
                        o.addProperty("held", dbl(h, "fund"));
                        list.add(o);
                        break;
                    }
                }
            }
            sortBy(list, "held", true);
            return list(list);
        });
        server.on("GET", "/api/wx/v2/hot/stock/buy/list", req -> {
            String date = req.p("stock_date") == null ? defaultDate(store, match(store, 0)) : req.p("stock_date");
            String name = req.p("name") == null ? "" : req.p("name").trim();
            Map<Integer, double[]> now = holders(reports(store, "records", date));
            Map<Integer, double[]> before = holders(reports(store, "records", String.valueOf(prevDate(store, date))));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : rows(store.list("stocks"))) {
                boolean found = name.isEmpty() ? now.containsKey(num(s, "id")) : str(s, "name").contains(name) || str(s, "code").contains(name);
                if (found) {
                    list.add(stockRow(store, s, now, before));
                }
            }
            Comparator<JsonObject> byFund = Comparator.comparingDouble(o -> dbl(o, "total_fund"));
            list.sort("1".equals(req.p("fund_rank")) ? byFund.reversed()
                    : Comparator.comparingDouble((JsonObject o) -> dbl(o, "count")).thenComparing(byFund).reversed());
            return req.page(list);
        });
        server.on("GET", "/api/wx/v2/hot/stock/sell/players", req -> {
            // stocks that players held on the day before and no longer hold on stock_date; count: those sellers
            String date = req.p("stock_date") == null ? defaultDate(store, match(store, 0)) : req.p("stock_date");
            String prev = String.valueOf(prevDate(store, date));
            Map<Integer, double[]> sold = new LinkedHashMap<>();
            for (JsonObject r : reports(store, "records", date)) {
                JsonObject before = latest(store, num(r, "match_id"), num(r, "user_id"), prev);
                if (before != null && str(before, "stock_date").equals(prev)) {
                    Map<Integer, double[]> kept = holders(List.of(r));
                    for (Map.Entry<Integer, double[]> e : holders(List.of(before)).entrySet()) {
                        if (!kept.containsKey(e.getKey())) {
                            double[] a = sold.computeIfAbsent(e.getKey(), k -> new double[2]);
                            a[0]++;
                            a[1] += e.getValue()[1];
                        }
                    }
                }
            }
            Map<Integer, double[]> held = holders(reports(store, "records", prev));
            List<JsonObject> list = new ArrayList<>();
            for (int stockId : sold.keySet()) {
                if (req.p("id") == null || req.pInt("id", 0) == stockId) {
                    list.add(stockRow(store, store.byId("stocks", stockId), sold, held));
                }
            }
            return list(sortBy(list, "count", true));
        });
        server.on("GET", "/api/wx/v2/hot/follow/list", req -> {
            JsonObject m = match(store, 0);
            String date = req.p("stock_date") == null ? defaultDate(store, m) : req.p("stock_date");
            String name = req.p("name") == null ? "" : req.p("name");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject r : standings(store, m, date)) {
                JsonObject u = store.user(num(r, "user_id"));
                if (u == null || !str(u, "username").contains(name)) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", num(u, "id"));
                o.addProperty("match_id", str(m, "id"));
                o.addProperty("player_name", str(u, "username"));
                o.addProperty("count", count(store.list("follows"), f -> num(f, "follow_id") == num(u, "id")));
                o.add("style", style(u));
                for (String key : new String[]{"today_fund", "total_income", "win_rate"}) {
                    o.add(key, r.get(key).deepCopy());
                }
                list.add(o);
            }
            list.sort(Comparator.comparingDouble((JsonObject o) -> dbl(o, "count")).thenComparingDouble(o -> dbl(o, "total_income")).reversed());
            return req.page(list);
        });
        server.on("GET", "/api/wx/v3/user/choice/list", req -> {
            int userId = num(req.needUser(), "id");
            String date = defaultDate(store, match(store, 0));
            Map<Integer, double[]> now = holders(reports(store, "records", date));
            Map<Integer, double[]> before = holders(reports(store, "records", String.valueOf(prevDate(store, date))));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : rows(store.list("choices"))) {
                JsonObject s = store.byId("stocks", num(c, "stock_id"));
                if (num(c, "user_id") == userId && s != null && (req.p("stock_id") == null || req.pInt("stock_id", 0) == num(s, "id"))) {
                    list.add(stockRow(store, s, now, before));
                }
            }
            return list(list);
        });
        server.on("POST", "/api/wx/v3/user/choice", req -> {
            int userId = num(req.needUser(), "id");
            int stockId = needStock(store, num(req.json(), "stock_id")).get("id").getAsInt();
            if (count(store.list("choices"), c -> num(c, "user_id") == userId && num(c, "stock_id") == stockId) > 0) {
                throw new ApiError("已在自选中");
            }
            JsonObject c = new JsonObject();
            c.addProperty("user_id", userId);
            c.addProperty("stock_id", stockId);
            store.list("choices").add(c);
            return "已加入自选";
        });
        server.on("DELETE", "/api/wx/v3/user/choice", req -> {
            int userId = num(req.needUser(), "id");
            int stockId = num(req.json(), "stock_id");
            removeWhere(store.list("choices"), c -> num(c, "user_id") == userId && num(c, "stock_id") == stockId);
            return "已删除自选";
        });

        // comments on a record or a stock, likes of a record
        server.on("POST", "/api/wx/v3/user/comments", req -> {
            JsonObject user = req.needUser();
            JsonObject body = req.json();
            String content = str(body, "cotent").trim();
            if (content.isEmpty()) {
                throw new ApiError("请输入留言内容");
            }
            int recordId = num(body, "record_id");
            int stockId = recordId != 0 ? 0 : num(body, "stock_id");
            JsonObject record = store.byId("records", recordId);
            if (recordId == 0) {
                needStock(store, stockId);
            } else if (record == null) {
                throw new ApiError("作业不存在");
            }
            int pid = num(body, "pid");
            if (pid != 0) {
                JsonObject parent = store.byId("record_comments", pid);
                if (parent == null || num(parent, "record_id") != recordId || num(parent, "stock_id") != stockId) {
                    throw new ApiError("留言不存在");
                }
                pid = num(parent, "pid") != 0 ? num(parent, "pid") : pid;
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", store.nextId());
            c.addProperty("record_id", recordId);
            c.addProperty("stock_id", stockId);
            c.addProperty("match_id", record == null ? 0 : num(record, "match_id"));
            c.addProperty("user_id", num(user, "id"));
            c.addProperty("pid", pid);
            c.addProperty("content", content);
            c.addProperty("ctime", Store.now());
            store.list("record_comments").add(c);
            derive(store);
            return "留言成功";
        });
        server.on("DELETE", "/api/wx/v3/user/comments", req -> {
            int userId = num(req.needUser(), "id");
            int id = num(req.json(), "id");
            JsonObject c = store.byId("record_comments", id);
            if (c == null || num(c, "user_id") != userId) {
                throw new ApiError("只能删除自己的留言");
            }
            removeWhere(store.list("record_comments"), o -> num(o, "id") == id || num(o, "pid") == id);
            derive(store);
            return "删除成功";
        });
        server.on("GET", "/api/wx/v3/user/comments/list", req -> {
            int recordId = req.pInt("record_id", 0);
            int stockId = recordId != 0 ? 0 : req.pInt("stock_id", 0);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject c : rows(store.list("record_comments"))) {
                if (num(c, "record_id") == recordId && num(c, "stock_id") == stockId) {
                    all.add(c);
                }
            }
            all.sort(Comparator.comparing((JsonObject c) -> str(c, "ctime")).thenComparingInt(c -> num(c, "id")));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : all) {
                if (num(c, "pid") == 0) {
                    JsonObject o = comment(store, req, c);
                    JsonArray children = new JsonArray();
                    for (JsonObject child : all) {
                        if (num(child, "pid") == num(c, "id")) {
                            children.add(comment(store, req, child));
                        }
                    }
                    o.add("children", children);
                    list.add(0, o);
                }
            }
            JsonObject o = req.p("page") == null ? list(list) : req.page(list);
            o.addProperty("total", all.size());
            return o;
        });
        server.on("POST", "/api/wx/v3/user/zan", req -> {
            int userId = num(req.needUser(), "id");
            int recordId = num(req.json(), "record_id");
            if (store.byId("records", recordId) == null) {
                throw new ApiError("作业不存在");
            }
            if (count(store.list("record_zans"), z -> num(z, "record_id") == recordId && num(z, "user_id") == userId) == 0) {
                JsonObject z = new JsonObject();
                z.addProperty("record_id", recordId);
                z.addProperty("user_id", userId);
                store.list("record_zans").add(z);
                derive(store);
            }
            return String.valueOf(count(store.list("record_zans"), z -> num(z, "record_id") == recordId));
        });
        server.on("GET", "/api/wx/v3/user/zancount", req -> {
            int recordId = req.pInt("record_id", 0);
            return String.valueOf(count(store.list("record_zans"), z -> num(z, "record_id") == recordId));
        });
    }

    /** {"total": n, "list": rows}, unpaged. */
    private static JsonObject list(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject o : rows) {
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", rows.size());
        o.add("list", list);
        return o;
    }

    private static JsonArray top5(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject o : rows.subList(0, Math.min(5, rows.size()))) {
            list.add(o.deepCopy());
        }
        return list;
    }

    /** How many rows have a rate above 0 (sign 1) or below 0 (sign -1). */
    private static int countSign(List<JsonObject> rows, String key, int sign) {
        int n = 0;
        for (JsonObject r : rows) {
            n += Math.signum(dbl(r, key)) == sign ? 1 : 0;
        }
        return n;
    }

    private static JsonObject needGroup(Store store, int id) {
        JsonObject g = group(store, id);
        if (g == null) {
            throw new ApiError("分组不存在");
        }
        return g;
    }

    private static JsonObject needStock(Store store, int id) {
        JsonObject s = store.byId("stocks", id);
        if (s == null) {
            throw new ApiError("股票不存在");
        }
        return s;
    }

    /** A group's records of a date as rows, sorted by order_by ("total_income__desc", "today_income__asc", ...). */
    private static List<JsonObject> ordered(Store store, Req req, JsonObject g, String date, boolean imgs) {
        String[] order = (req.p("order_by") == null ? "total_income__desc" : req.p("order_by")).split("__");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : onDate(store, num(g, "match_id"), date, num(g, "id"))) {
            list.add(row(store, req, r, imgs, false));
        }
        return sortBy(list, order[0], order.length < 2 || !order[1].equals("asc"));
    }

    /** The match's trading days up to today, the latest first. */
    private static List<String> pastDates(JsonObject m) {
        List<String> list = new ArrayList<>();
        for (String date : dates(m)) {
            if (date.compareTo(today()) <= 0) {
                list.add(0, date);
            }
        }
        return list;
    }

    /** Per trading day (the latest first) the mean today and total income of a group's (0: all) records. */
    private static JsonObject trend(Store store, JsonObject m, int groupId) {
        JsonObject g = group(store, groupId);
        JsonArray list = new JsonArray();
        for (String date : pastDates(m)) {
            List<JsonObject> day = onDate(store, num(m, "id"), date, groupId);
            if (!day.isEmpty()) {
                JsonObject o = new JsonObject();
                o.addProperty("stock_date", date);
                o.addProperty("today_income", avgPct(day, "today_income"));
                o.addProperty("total_income", avgPct(day, "total_income"));
                o.addProperty("today_fund", fmt2(sum(day, "today_fund")));
                o.addProperty("match_group", groupId);
                o.addProperty("name", g == null ? "全体选手" : str(g, "name"));
                o.addProperty("count", day.size());
                list.add(o);
            }
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    private static List<JsonObject> byMode(List<JsonObject> records, int modeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : records) {
            if (num(r, "opmode_id") == modeId) {
                list.add(r);
            }
        }
        return list;
    }

    /** MyMatchBean: the matches a user (user_id, else the caller) has records in, the latest first, each with the latest record. */
    private static JsonObject myMatches(Store store, Req req) {
        int userId = req.p("user_id") != null ? req.pInt("user_id", 0) : num(req.needUser(), "id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : matches(store)) {
            JsonObject r = latest(store, num(m, "id"), userId, null);
            if (r != null) {
                JsonObject o = new JsonObject();
                o.addProperty("user_id", userId);
                o.addProperty("match_id", num(m, "id"));
                o.addProperty("match_group", str(r, "match_group"));
                o.add("match_group_info", groupInfo(store, group(store, num(r, "match_group"))));
                o.add("match_info", matchInfo(m));
                o.add("today_record", row(store, req, r, false, false));
                list.add(o);
            }
        }
        return list(list);
    }

    /** The fields of PlayerMatchBean.userinfo. */
    private static JsonObject userInfo(JsonObject u, Req req) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "username", "usercode", "join_time", "zq", "cw", "df", "pz", "role", "player_type"}) {
            o.addProperty(key, str(u, key));
        }
        o.addProperty("avatar", req.url(str(u, "avatar")));
        o.add("style", style(u));
        return o;
    }

    /** A CommentBean row: ids as text, the commenter's name and avatar. */
    private static JsonObject comment(Store store, Req req, JsonObject c) {
        JsonObject user = store.user(num(c, "user_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("user_id", str(c, "user_id"));
        o.addProperty("user_name", user == null ? "已注销" : str(user, "username"));
        o.addProperty("user_avatar", user == null ? "" : req.url(str(user, "avatar")));
        o.addProperty("content", str(c, "content"));
        o.addProperty("ctime", str(c, "ctime"));
        return o;
    }

    /** Every value of a repeated form field (account_img=a&account_img=b). */
    private static JsonArray formList(Req req, String name) {
        JsonArray list = new JsonArray();
        for (String pair : new String(req.body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                list.add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return list;
    }
}
