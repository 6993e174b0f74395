/*
 * Holds one ranking result: a set of head counts, the GroupBean the ranking belongs to, and the
 * list of PlayersBean rows. Every method is a plain getter or setter over a private field, so the
 * objects carry no logic, validation or derived values, and whatever code fills them decides what
 * the counts and rows mean. The two nested static classes can be created on their own, without an
 * enclosing RankListBean. Primitive fields start at 0 and reference fields at null until set, and
 * there is no required order of calls.
 */
package com.dorrilio.www.bean;

import java.util.List;

/**
 * An instance is a mutable holder built through the implicit no-argument constructor, so code can
 * create it empty and then fill it field by field through the setters.
 */
public class RankListBean {

    /**
     * total and the five *_person counts below are independent ints, and no setter updates
     * another. For example, setWin_person(3) and setLoss_person(2) leave total_person and
     * actual_person at whatever they held before, or 0 if they were never set.
     */
    private int total;
    /**
     * Null until setGroup is called, and nothing here ties group.players_num to the size of
     * players.
     */
    private GroupBean group;
    private int total_person;
    private int leave_person;
    private int loss_person;
    private int win_person;
    private int actual_person;
    /**
     * Held by reference: setPlayers stores the list it is given and getPlayers returns that same
     * list. Adding or removing rows through either side changes what every holder of the list
     * sees.
     */
    private List<PlayersBean> players;

    public int getWin_person() {
        return win_person;
    }

    public void setWin_person(int win_person) {
        this.win_person = win_person;
    }

    /**
     * A value of 0 can mean either an unset field or a real count of zero, and the class keeps no
     * flag to tell them apart.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public GroupBean getGroup() {
        return group;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public int getTotal_person() {
        return total_person;
    }

    public void setTotal_person(int total_person) {
        this.total_person = total_person;
    }

    public int getLeave_person() {
        return leave_person;
    }

    public void setLeave_person(int leave_person) {
        this.leave_person = leave_person;
    }

    public int getLoss_person() {
        return loss_person;
    }

    public void setLoss_person(int loss_person) {
        this.loss_person = loss_person;
    }

    public int getActual_person() {
        return actual_person;
    }

    public void setActual_person(int actual_person) {
        this.actual_person = actual_person;
    }

    /**
     * Returns null on a fresh instance, so a caller that iterates or calls size() before
     * setPlayers gets a NullPointerException.
     */
    public List<PlayersBean> getPlayers() {
        return players;
    }

    public void setPlayers(List<PlayersBean> players) {
        this.players = players;
    }

    /**
     * Describes the group a ranking belongs to. Because the class is static, it holds no reference
     * to an enclosing RankListBean and can be built or shared separately.
     */
    public static class GroupBean {

        private int id;
        private String name;
        /**
         * A plain int with no ordering logic attached; this class never compares or sorts by it.
         */
        private int order;
        /**
         * Kept as a String, so no date parsing or format check happens when it is set.
         */
        private String ctime;
        private int match_id;
        private int charge;
        private int players_num;
        /**
         * Stored as an int rather than a boolean, so any value, not only 0 or 1, is stored and
         * read back unchanged.
         */
        private int is_active;

        public int getCharge() {
            return charge;
        }

        public void setCharge(int charge) {
            this.charge = charge;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPlayers_num() {
            return players_num;
        }

        public void setPlayers_num(int players_num) {
            this.players_num = players_num;
        }

        public int getIs_active() {
            return is_active;
        }

        public void setIs_active(int is_active) {
            this.is_active = is_active;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public int getMatch_id() {
            return match_id;
        }

        public void setMatch_id(int match_id) {
            this.match_id = match_id;
        }
    }

    /**
     * One row of the ranking. Numeric-looking values are split across types: today_income and
     * total_income are Strings while org_today_income and org_total_income are doubles, and rank
     * is a String while group_rank is an int. Code that compares or sums these values must parse
     * the String forms itself.
     */
    public static class PlayersBean {

        private String experience;
        private String ctime;
        private int is_markt;
        private String avatar;
        private int zans;
        /**
         * group_rank and rank are stored separately and are never kept in step, so setting one
         * leaves the other unchanged.
         */
        private int group_rank;
        private String rank;
        /**
         * utype, role and player_type are separate ints with no set of constants or range check,
         * so any int is accepted.
         */
        private int player_type;
        private int role;
        private String realname;
        private String player_id;
        private int user_id;
        private int id;
        /**
         * Held as text, so converting it to a number, and handling text that does not parse, is
         * left to the caller.
         */
        private String today_income;
        private String account_img;
        private int auto_complete;
        private String badge;
        private String stock_date;
        private String pz;
        private String phone;
        private String wanzhu_comment;

        private int comment_status;
        private int comments_count;
        private int is_bind;
        private int yesterday_auto_complete;
        /**
         * The double fields hold binary floating-point values, so sums can show rounding error;
         * for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double yesterday_fund;
        private int yesterday_is_markt;
        private String today_stock;
        /**
         * A list of Strings held by reference, which stays null until setStyle is called.
         */
        private List<String> style;
        private String match_name;

        /**
         * These accessors appear before their field. Java resolves field references regardless of
         * declaration order, so moving the declaration does not change behaviour.
         */
        public String getMatch_group_name() {
            return match_group_name;
        }

        public void setMatch_group_name(String match_group_name) {
            this.match_group_name = match_group_name;
        }

        private String match_group_name;

        /**
         * usercode, player_id and user_id are three separate identifiers with different types
         * (String, String and int), and none is derived from another.
         */
        private String usercode;
        private int match_id;
        private String today_stock_img;
        /**
         * fund, init_fund, today_fund and yesterday_fund are independent doubles, and no method
         * computes one from the others. A gain of fund minus init_fund must therefore be worked
         * out by the caller; for example, 1200.0 - 1000.0 gives 200.0.
         */
        private double fund;
        private double init_fund;
        private String openid;

        public String getUsercode() {
            return usercode;
        }

        public void setUsercode(String usercode) {
            this.usercode = usercode;
        }

        private double today_fund;
        private double today_stock_total;
        private String cangwei;
        /**
         * A String, unlike the structured GroupBean that RankListBean holds, and nothing links the
         * two.
         */
        private String match_group;
        private String yesterday_stock_img;
        private int match_status;
        private String join_time;

        /**
         * These doubles sit beside the String fields today_income and total_income. No code
         * converts between the two forms, so each pair can hold values that differ.
         */
        private double org_today_income;
        private double org_total_income;
        private String total_income;

        private String cw;
        private String df;
        private String nickname;
        /**
         * Stored and returned as plain text like every other String here, with no transformation
         * applied by the bean.
         */
        private String password;
        private String unionid;
        private String username;
        private int utype;
        private String yesterday_stock;
        private String zq;

        public String getToday_income() {
            return today_income;
        }

        public void setToday_income(String today_income) {
            this.today_income = today_income;
        }

        public String getAccount_img() {
            return account_img;
        }

        public void setAccount_img(String account_img) {
            this.account_img = account_img;
        }

        public int getYesterday_is_markt() {
            return yesterday_is_markt;
        }

        public void setYesterday_is_markt(int yesterday_is_markt) {
            this.yesterday_is_markt = yesterday_is_markt;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMatch_name() {
            return match_name;
        }

        public void setMatch_name(String match_name) {
            this.match_name = match_name;
        }

        public String getWanzhu_comment() {
            return wanzhu_comment;
        }

        public void setWanzhu_comment(String wanzhu_comment) {
            this.wanzhu_comment = wanzhu_comment;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getPz() {
            return pz;
        }

        public void setPz(String pz) {
            this.pz = pz;
        }

        public String getStock_date() {
            return stock_date;
        }

        public void setStock_date(String stock_date) {
            this.stock_date = stock_date;
        }

        public String getBadge() {
            return badge;
        }

        public void setBadge(String badge) {
            this.badge = badge;
        }

        public int getAuto_complete() {
            return auto_complete;
        }

        public void setAuto_complete(int auto_complete) {
            this.auto_complete = auto_complete;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public int getIs_markt() {
            return is_markt;
        }

        public void setIs_markt(int is_markt) {
            this.is_markt = is_markt;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getZans() {
            return zans;
        }

        public void setZans(int zans) {
            this.zans = zans;
        }

        public int getGroup_rank() {
            return group_rank;
        }

        public void setGroup_rank(int group_rank) {
            this.group_rank = group_rank;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public int getPlayer_type() {
            return player_type;
        }

        public void setPlayer_type(int player_type) {
            this.player_type = player_type;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getPlayer_id() {
            return player_id;
        }

        public void setPlayer_id(String player_id) {
            this.player_id = player_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getIs_bind() {
            return is_bind;
        }

        public void setIs_bind(int is_bind) {
            this.is_bind = is_bind;
        }

        public String getToday_stock() {
            return today_stock;
        }

        public void setToday_stock(String today_stock) {
            this.today_stock = today_stock;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes made through the result
         * affect this bean.
         */
        public List<String> getStyle() {
            return style;
        }

        public void setStyle(List<String> style) {
            this.style = style;
        }

        public int getMatch_id() {
            return match_id;
        }

        public void setMatch_id(int match_id) {
            this.match_id = match_id;
        }

        public String getToday_stock_img() {
            return today_stock_img;
        }

        public void setToday_stock_img(String today_stock_img) {
            this.today_stock_img = today_stock_img;
        }

        /**
         * Returns 0.0 when setFund was never called, which is the default for a double field.
         */
        public double getFund() {
            return fund;
        }

        public void setFund(double fund) {
            this.fund = fund;
        }

        public double getInit_fund() {
            return init_fund;
        }

        public void setInit_fund(double init_fund) {
            this.init_fund = init_fund;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public double getToday_fund() {
            return today_fund;
        }

        public void setToday_fund(double today_fund) {
            this.today_fund = today_fund;
        }

        public double getToday_stock_total() {
            return today_stock_total;
        }

        public void setToday_stock_total(double today_stock_total) {
            this.today_stock_total = today_stock_total;
        }

        public String getCangwei() {
            return cangwei;
        }

        public void setCangwei(String cangwei) {
            this.cangwei = cangwei;
        }

        public String getMatch_group() {
            return match_group;
        }

        public void setMatch_group(String match_group) {
            this.match_group = match_group;
        }

        public String getYesterday_stock_img() {
            return yesterday_stock_img;
        }

        public void setYesterday_stock_img(String yesterday_stock_img) {
            this.yesterday_stock_img = yesterday_stock_img;
        }

        public double getOrg_today_income() {
            return org_today_income;
        }

        public void setOrg_today_income(double org_today_income) {
            this.org_today_income = org_today_income;
        }

        public double getOrg_total_income() {
            return org_total_income;
        }

        public void setOrg_total_income(double org_total_income) {
            this.org_total_income = org_total_income;
        }

        public String getTotal_income() {
            return total_income;
        }

        public void setTotal_income(String total_income) {
            this.total_income = total_income;
        }

        /**
         * Any int is accepted, and this class defines no set of valid statuses.
         */
        public int getMatch_status() {
            return match_status;
        }

        public void setMatch_status(int match_status) {
            this.match_status = match_status;
        }

        public String getJoin_time() {
            return join_time;
        }

        public void setJoin_time(String join_time) {
            this.join_time = join_time;
        }

        public int getComment_status() {
            return comment_status;
        }

        public void setComment_status(int comment_status) {
            this.comment_status = comment_status;
        }

        public int getComments_count() {
            return comments_count;
        }

        public void setComments_count(int comments_count) {
            this.comments_count = comments_count;
        }

        public int getYesterday_auto_complete() {
            return yesterday_auto_complete;
        }

        public void setYesterday_auto_complete(int yesterday_auto_complete) {
            this.yesterday_auto_complete = yesterday_auto_complete;
        }

        public double getYesterday_fund() {
            return yesterday_fund;
        }

        public void setYesterday_fund(double yesterday_fund) {
            this.yesterday_fund = yesterday_fund;
        }

        public String getCw() {
            return cw;
        }

        public void setCw(String cw) {
            this.cw = cw;
        }

        public String getDf() {
            return df;
        }

        public void setDf(String df) {
            this.df = df;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /**
         * Like the other int codes, utype defaults to 0 and is stored without a range check.
         */
        public int getUtype() {
            return utype;
        }

        public void setUtype(int utype) {
            this.utype = utype;
        }

        public String getYesterday_stock() {
            return yesterday_stock;
        }

        public void setYesterday_stock(String yesterday_stock) {
            this.yesterday_stock = yesterday_stock;
        }

        /**
         * The last of the plain String fields; as with the others, a null passed to the setter is
         * returned as null.
         */
        public String getZq() {
            return zq;
        }

        public void setZq(String zq) {
            this.zq = zq;
        }
    }

}
