/*
 * Mutable data tree: a top-level holder groups scalar settings and strings with nested beans for
 * activity config and tags, app info, update info (an UpdateInfoBean), share texts, ticket, VIP
 * tags and the user_info record. The nested classes are static, so each can be built and filled on
 * its own, then attached through the matching setter. Nothing is derived; every getter returns
 * exactly what was last set. The top-level class is neither Serializable nor Parcelable, most
 * nested beans are Serializable, and AppInfo alone is Parcelable with a fixed three-int layout.
 */
package com.jz.jxzxzk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are independent: setting one never touches another. Object fields stay null until their
 * setter runs, so callers must null-check nested beans such as user_info or activity_config before
 * reading into them.
 */
public class UserMainInfoBean {

    private ActivityConfigBean activity_config;
    private ActivityTagsBean activity_tags;
    /**
     * AppInfo is the only nested type used here that is Parcelable, so it can be written to an
     * Android Parcel on its own even though this outer class cannot.
     */
    private AppInfo app_info;
    private String font_style;
    private String hx_customer_srv_url;
    /**
     * is_open_bw, no_bind_open, show_question and show_works_in_my_works are primitive ints that
     * read 0 until set, so an unset value looks the same as an explicit 0.
     */
    private int is_open_bw;
    private JcMyData jc_my_data;
    /**
     * jzapp reuses the UpdateInfoBean type, so update data reached through here has the same
     * fields and the same 0/null defaults as a standalone UpdateInfoBean.
     */
    private UpdateInfoBean jzapp;
    private String kf;
    private String link_invoice_center;
    private int no_bind_open;
    private String product_id;
    private String product_type;
    private ProductVipTagsBean product_vip_tags;
    /**
     * A field separate from the refresh_token in UInfoSkBean; nothing in these classes keeps the
     * two in step.
     */
    private String refresh_token;
    private String renew_product_id;
    private String security_key;
    private ShareAppBean share_app;
    private int show_question;
    private int show_works_in_my_works;
    /**
     * ticket and user_info use the two nested types that implement neither Serializable nor
     * Parcelable.
     */
    private TicketBean ticket;
    private UserInfoBean user_info;
    private String vip_skin;
    /**
     * setVip_text keeps the caller's list reference, so edits made to that list afterwards are
     * visible through getVip_text.
     */
    private List<String> vip_text;
    private String vip_url;

    public ActivityConfigBean getActivity_config() {
        return activity_config;
    }
    public ActivityTagsBean getActivity_tags() {
        return activity_tags;
    }
    public AppInfo getApp_info() {
        return app_info;
    }
    public String getFont_style() {
        return font_style;
    }
    public String getHx_customer_srv_url() {
        return hx_customer_srv_url;
    }
    public int getIs_open_bw() {
        return is_open_bw;
    }
    public JcMyData getJc_my_data() {
        return jc_my_data;
    }
    public UpdateInfoBean getJzapp() {
        return jzapp;
    }
    public String getKf() {
        return kf;
    }
    public String getLink_invoice_center() {
        return link_invoice_center;
    }
    public int getNo_bind_open() {
        return no_bind_open;
    }
    public String getProduct_id() {
        return product_id;
    }
    public String getProduct_type() {
        return product_type;
    }
    public ProductVipTagsBean getProduct_vip_tags() {
        return product_vip_tags;
    }
    public String getRefresh_token() {
        return refresh_token;
    }
    public String getRenew_product_id() {
        return renew_product_id;
    }
    public String getSecurity_key() {
        return security_key;
    }
    public ShareAppBean getShare_app() {
        return share_app;
    }
    public int getShow_question() {
        return show_question;
    }
    public int getShow_works_in_my_works() {
        return show_works_in_my_works;
    }
    public TicketBean getTicket() {
        return ticket;
    }
    public UserInfoBean getUser_info() {
        return user_info;
    }
    public String getVip_skin() {
        return vip_skin;
    }
    public List<String> getVip_text() {
        return vip_text;
    }
    public String getVip_url() {
        return vip_url;
    }
    public String getWechat_name() {
        return wechat_name;
    }
    public void setActivity_config(ActivityConfigBean activity_config) {
        this.activity_config = activity_config;
    }
    public void setActivity_tags(ActivityTagsBean activity_tags) {
        this.activity_tags = activity_tags;
    }
    public void setApp_info(AppInfo app_info) {
        this.app_info = app_info;
    }
    public void setFont_style(String font_style) {
        this.font_style = font_style;
    }
    public void setHx_customer_srv_url(String hx_customer_srv_url) {
        this.hx_customer_srv_url = hx_customer_srv_url;
    }
    public void setIs_open_bw(int is_open_bw) {
        this.is_open_bw = is_open_bw;
    }
    public void setJc_my_data(JcMyData jc_my_data) {
        this.jc_my_data = jc_my_data;
    }
    public void setJzapp(UpdateInfoBean jzapp) {
        this.jzapp = jzapp;
    }
    public void setKf(String kf) {
        this.kf = kf;
    }
    public void setLink_invoice_center(String link_invoice_center) {
        this.link_invoice_center = link_invoice_center;
    }
    public void setNo_bind_open(int no_bind_open) {
        this.no_bind_open = no_bind_open;
    }
    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }
    public void setProduct_vip_tags(ProductVipTagsBean product_vip_tags) {
        this.product_vip_tags = product_vip_tags;
    }
    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }
    public void setRenew_product_id(String renew_product_id) {
        this.renew_product_id = renew_product_id;
    }
    public void setSecurity_key(String security_key) {
        this.security_key = security_key;
    }
    public void setShare_app(ShareAppBean share_app) {
        this.share_app = share_app;
    }
    public void setShow_question(int show_question) {
        this.show_question = show_question;
    }
    public void setShow_works_in_my_works(int show_works_in_my_works) {
        this.show_works_in_my_works = show_works_in_my_works;
    }
    public void setTicket(TicketBean ticket) {
        this.ticket = ticket;
    }
    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }
    public void setVip_skin(String vip_skin) {
        this.vip_skin = vip_skin;
    }
    public void setVip_text(List<String> vip_text) {
        this.vip_text = vip_text;
    }
    public void setVip_url(String vip_url) {
        this.vip_url = vip_url;
    }
    public void setWechat_name(String wechat_name) {
        this.wechat_name = wechat_name;
    }
    /**
     * Declared after the accessors, which Java allows; it behaves like the other String fields and
     * starts null.
     */
    private String wechat_name;
    /**
     * Five independent Serializable String tags; each getter returns null until its setter is
     * called.
     */
    public static class ActivityTagsBean implements Serializable {

        private String tag_large;
        private String tag_mini;
        private String tag_pay_retain_title;
        private String tag_ticket_expire_bg;
        private String tag_ticket_expire_tip;

        public String getTag_large() {
            return tag_large;
        }

        public String getTag_mini() {
            return tag_mini;
        }

        public String getTag_pay_retain_title() {
            return tag_pay_retain_title;
        }

        public String getTag_ticket_expire_bg() {
            return tag_ticket_expire_bg;
        }

        public String getTag_ticket_expire_tip() {
            return tag_ticket_expire_tip;
        }

        public void setTag_large(String tag_large) {
            this.tag_large = tag_large;
        }

        public void setTag_mini(String tag_mini) {
            this.tag_mini = tag_mini;
        }

        public void setTag_pay_retain_title(String tag_pay_retain_title) {
            this.tag_pay_retain_title = tag_pay_retain_title;
        }

        public void setTag_ticket_expire_bg(String tag_ticket_expire_bg) {
            this.tag_ticket_expire_bg = tag_ticket_expire_bg;
        }

        public void setTag_ticket_expire_tip(String tag_ticket_expire_tip) {
            this.tag_ticket_expire_tip = tag_ticket_expire_tip;
        }
    }
    /**
     * Ten activity slots of type ChildBean plus one Distribute. Java serialization of this class
     * works only because ChildBean, the ActivityLiveBean inside it and Distribute are all
     * Serializable too; adding a field whose type is not Serializable would make writeObject throw
     * NotSerializableException.
     */
    public static class ActivityConfigBean implements Serializable {

        /**
         * Only references are stored, so if the same ChildBean instance is set into two slots, a
         * change made through one slot shows in the other.
         */
        private ChildBean act423;
        private ChildBean act618;
        private ChildBean anniversary;
        private ChildBean eleven;
        private ChildBean lama;
        private ChildBean new_goods;
        private ChildBean new_year;
        private ChildBean packet;
        private ChildBean sec_kill;
        private ChildBean women_day;
        /**
         * The only field here not of type ChildBean; it follows the same null-until-set rule as
         * the slots.
         */
        private Distribute distribute;

        /**
         * Returns null when that slot was never set, as do the other slot getters, so callers must
         * check a slot before reading its flags.
         */
        public ChildBean getAct423() {
            return act423;
        }

        public ChildBean getAct618() {
            return act618;
        }

        public ChildBean getAnniversary() {
            return anniversary;
        }

        public ChildBean getEleven() {
            return eleven;
        }

        public ChildBean getLama() {
            return lama;
        }

        public ChildBean getNew_goods() {
            return new_goods;
        }

        public ChildBean getNew_year() {
            return new_year;
        }

        public ChildBean getPacket() {
            return packet;
        }

        public ChildBean getSec_kill() {
            return sec_kill;
        }

        public ChildBean getWomen_day() {
            return women_day;
        }

        public Distribute getDistribute() {
            return distribute;
        }

        public void setAct423(ChildBean act423) {
            this.act423 = act423;
        }

        public void setAct618(ChildBean act618) {
            this.act618 = act618;
        }

        public void setAnniversary(ChildBean anniversary) {
            this.anniversary = anniversary;
        }

        public void setEleven(ChildBean eleven) {
            this.eleven = eleven;
        }

        public void setLama(ChildBean lama) {
            this.lama = lama;
        }

        public void setNew_goods(ChildBean new_goods) {
            this.new_goods = new_goods;
        }

        public void setNew_year(ChildBean new_year) {
            this.new_year = new_year;
        }

        public void setPacket(ChildBean packet) {
            this.packet = packet;
        }

        public void setSec_kill(ChildBean sec_kill) {
            this.sec_kill = sec_kill;
        }

        public void setWomen_day(ChildBean women_day) {
            this.women_day = women_day;
        }

        public void setDistribute(Distribute distribute) {
            this.distribute = distribute;
        }
    }
    /**
     * Serializable, like the ChildBean fields beside it in ActivityConfigBean. is_show_entry is a
     * String here, while ChildBean uses an int for its field of the same name.
     */
    public static class Distribute implements Serializable {
        private String center_cover;
        private String is_show_entry;
        private String link;
        /**
         * red_time is the one int field in Distribute and reads 0 until set; the other four fields
         * are Strings that start null.
         */
        private int red_time;
        private String vip_cover;

        public String getCenter_cover() {
            return center_cover;
        }
        public String getIs_show_entry() {
            return is_show_entry;
        }
        public String getLink() {
            return link;
        }
        public int getRed_time() {
            return red_time;
        }
        public String getVip_cover() {
            return vip_cover;
        }
        public void setCenter_cover(String center_cover) {
            this.center_cover = center_cover;
        }
        public void setIs_show_entry(String is_show_entry) {
            this.is_show_entry = is_show_entry;
        }
        public void setLink(String link) {
            this.link = link;
        }
        public void setRed_time(int red_time) {
            this.red_time = red_time;
        }
        public void setVip_cover(String vip_cover) {
            this.vip_cover = vip_cover;
        }
    }
    /**
     * Three independent Serializable String fields; discount_icon and discount_icon1 are stored
     * separately, and nothing here links one to the other.
     */
    public static class ProductVipTagsBean implements Serializable {

        private String discount_icon;
        private String discount_icon1;
        private String free_icon;

        public String getDiscount_icon() {
            return discount_icon;
        }

        public String getDiscount_icon1() {
            return discount_icon1;
        }

        public String getFree_icon() {
            return free_icon;
        }

        public void setDiscount_icon(String discount_icon) {
            this.discount_icon = discount_icon;
        }

        public void setDiscount_icon1(String discount_icon1) {
            this.discount_icon1 = discount_icon1;
        }

        public void setFree_icon(String free_icon) {
            this.free_icon = free_icon;
        }
    }
    /**
     * Holds a cover and an id, both Strings. It must stay Serializable because ChildBean, which is
     * Serializable, keeps one in its live field.
     */
    public static class ActivityLiveBean implements Serializable {

        private String cover;
        private String id;

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
    /**
     * Settings for one slot of ActivityConfigBean: texts, links, five image Strings and three int
     * switches. Its only field that is neither String nor int is live, an ActivityLiveBean.
     */
    public static class ChildBean implements Serializable {

        private String btn_text;
        private String h5_url;
        private String image;
        private String image1;
        private String image2;
        private String image3;
        private String image4;
        /**
         * is_show_entry, is_show_popup and show_popup read 0 until set; the two popup ints are
         * stored separately, and this class does not tie one to the other.
         */
        private int is_show_entry;
        private int is_show_popup;
        private String link;
        private ActivityLiveBean live;
        private String popup_image;
        private int show_popup;
        private String text;
        /**
         * ticket_amount is held as a String, so any arithmetic on it needs parsing first, which
         * this class does not do.
         */
        private String ticket_amount;
        private String title;

        public String getBtn_text() {
            return btn_text;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getImage() {
            return image;
        }

        public String getImage1() {
            return image1;
        }

        public String getImage2() {
            return image2;
        }

        public String getImage3() {
            return image3;
        }

        public String getImage4() {
            return image4;
        }

        public int getIs_show_entry() {
            return is_show_entry;
        }

        public int getIs_show_popup() {
            return is_show_popup;
        }

        public String getLink() {
            return link;
        }

        /**
         * Returns null until setLive runs, so a chained read such as getLive().getId() needs a
         * null check first.
         */
        public ActivityLiveBean getLive() {
            return live;
        }

        public String getPopup_image() {
            return popup_image;
        }

        public int getShow_popup() {
            return show_popup;
        }

        public String getText() {
            return text;
        }

        public String getTicket_amount() {
            return ticket_amount;
        }

        public String getTitle() {
            return title;
        }

        public void setBtn_text(String btn_text) {
            this.btn_text = btn_text;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public void setImage2(String image2) {
            this.image2 = image2;
        }

        public void setImage3(String image3) {
            this.image3 = image3;
        }

        public void setImage4(String image4) {
            this.image4 = image4;
        }

        public void setIs_show_entry(int is_show_entry) {
            this.is_show_entry = is_show_entry;
        }

        public void setIs_show_popup(int is_show_popup) {
            this.is_show_popup = is_show_popup;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setLive(ActivityLiveBean live) {
            this.live = live;
        }

        public void setPopup_image(String popup_image) {
            this.popup_image = popup_image;
        }

        public void setShow_popup(int show_popup) {
            this.show_popup = show_popup;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setTicket_amount(String ticket_amount) {
            this.ticket_amount = ticket_amount;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
    /**
     * Parcelable holder of three int flags. The parcel layout is fixed as is_first_login,
     * is_new_device, is_new_user, and writeToParcel, readFromParcel and the Parcel constructor
     * each use that order.
     */
    public static class AppInfo implements Parcelable {
        private int is_first_login;
        private int is_new_device;
        private int is_new_user;
        /**
         * Leaves all three flags at 0; the Parcel constructor further down is the one used when
         * rebuilding from a parcel.
         */
        public AppInfo() {
        }
        public int getIs_first_login() {
            return is_first_login;
        }
        public int getIs_new_device() {
            return is_new_device;
        }
        public int getIs_new_user() {
            return is_new_user;
        }
        public void setIs_first_login(int is_first_login) {
            this.is_first_login = is_first_login;
        }
        public void setIs_new_device(int is_new_device) {
            this.is_new_device = is_new_device;
        }
        public void setIs_new_user(int is_new_user) {
            this.is_new_user = is_new_user;
        }

        /**
         * Android looks up this public static final CREATOR field to rebuild AppInfo objects from
         * a Parcel; createFromParcel delegates to the Parcel constructor, so both share its read
         * order.
         */
        public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
            @Override
            public  AppInfo createFromParcel(Parcel in) {
                return new  AppInfo(in);
            }

            @Override
            public  AppInfo[] newArray(int size) {
                // Returns an array of the requested size whose slots are all null.
                return new  AppInfo[size];
            }
        };
        /**
         * Refills an existing instance instead of creating one. The parcel's read position must
         * sit at the first of the three ints when it is called. Example: after writeToParcel wrote
         * 1, 0, 1, this sets is_first_login 1, is_new_device 0, is_new_user 1.
         */
        public void readFromParcel(Parcel dest){
            // 注意，此处的读值顺序应当是和writeToParcel()方法中一致的
            is_first_login = dest.readInt();
            is_new_device = dest.readInt();
            is_new_user = dest.readInt();
        }
        /**
         * Writes exactly three ints and ignores flags. A field added to AppInfo needs a matching
         * write here and matching reads in both readFromParcel and the Parcel constructor;
         * otherwise later values shift into the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // 注意，此处的写值顺序应当是和readFromParcel()方法中一致的
            dest.writeInt(is_first_login);
            dest.writeInt(is_new_device);
            dest.writeInt(is_new_user);
        }

        /**
         * Same three reads as readFromParcel, used by CREATOR to build a fresh instance.
         */
        public AppInfo(Parcel in){
            is_first_login = in.readInt();
            is_new_device = in.readInt();
            is_new_user = in.readInt();
        }
        /**
         * Returns 0 because the parcel holds only ints and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }
    /**
     * Single-field Serializable holder; invite_url is null until set.
     */
    public static class JcMyData implements Serializable {

        private String invite_url;

        public String getInvite_url() {
            return invite_url;
        }

        public void setInvite_url(String invite_url) {
            this.invite_url = invite_url;
        }
    }
    /**
     * Three independent Serializable String fields; each getter returns what the matching setter
     * last stored, or null.
     */
    public static class ShareAppBean implements Serializable {

        private String sy_dhg_share;
        private String sy_sys_share;
        private String sy_xxcz_share;

        public String getSy_dhg_share() {
            return sy_dhg_share;
        }

        public String getSy_sys_share() {
            return sy_sys_share;
        }

        public String getSy_xxcz_share() {
            return sy_xxcz_share;
        }

        public void setSy_dhg_share(String sy_dhg_share) {
            this.sy_dhg_share = sy_dhg_share;
        }

        public void setSy_sys_share(String sy_sys_share) {
            this.sy_sys_share = sy_sys_share;
        }

        public void setSy_xxcz_share(String sy_xxcz_share) {
            this.sy_xxcz_share = sy_xxcz_share;
        }
    }
    /**
     * Like UserInfoBean, it implements neither Serializable nor Parcelable, so it cannot be
     * written with Java serialization or put in a Parcel as is. expire_show reads 0 until set, and
     * expire_text reads null.
     */
    public static class TicketBean {
        private int expire_show;
        private String expire_text;

        public int getExpire_show() {
            return expire_show;
        }

        public String getExpire_text() {
            return expire_text;
        }

        public void setExpire_show(int expire_show) {
            this.expire_show = expire_show;
        }

        public void setExpire_text(String expire_text) {
            this.expire_text = expire_text;
        }
    }
    /**
     * Record with mixed field types: most values are Strings, the flags and user_id are primitive
     * ints that default to 0, and pocket_money, total_money, vip_status and vip_type are boxed and
     * default to null.
     */
    public static class UserInfoBean {


        private String avatarurl;
        /**
         * beans, has_vip_order, expire_day and save_money are kept as Strings; any numeric use
         * needs parsing outside this class.
         */
        private String beans;
        private String center_vip_msg;
        private String city;
        private String country;
        /**
         * end_time and expire_date are stored as raw Strings; no format is checked here.
         */
        private String end_time;
        private String expire_date;
        private String expire_day;
        private int expire_type;
        private String gender;
        private String has_vip_order;
        private int is_new;
        private int is_vip;
        private int jc_user_status;
        private String jz_qrcode;
        private int jz_subscribe;
        private String nickname;
        private String phone;
        /**
         * Boxed Double, so it stays null until set; assigning getPocket_money() to a double
         * unboxes it and throws NullPointerException when it is null.
         */
        private Double pocket_money;
        private String province;
        private String renew_vip_url;
        private String renewal_popup_image;
        private String save_money;
        private int show_renewal_popup;
        private String sign_page_vip_msg;
        /**
         * Boxed like pocket_money, with the same null-until-set and unboxing rule.
         */
        private Double total_money;
        /**
         * Primitive int, so an unset id reads 0, the same as a stored id of 0.
         */
        private int user_id;
        private String vip_ad_img;
        private String vip_msg;
        /**
         * Boxed Integer, null until set. Comparing two Integer values with == compares references,
         * which holds only inside the small cached range of -128 to 127, so use equals or unbox
         * after a null check.
         */
        private Integer vip_status;
        private String vip_status_tips;
        /**
         * Boxed the same way as vip_status, with the same null and comparison rules.
         */
        private Integer vip_type;

        public String getAvatarurl() {
            return avatarurl;
        }

        public String getBeans() {
            return beans;
        }

        public String getCenter_vip_msg() {
            return center_vip_msg;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getExpire_date() {
            return expire_date;
        }

        public String getExpire_day() {
            return expire_day;
        }

        public int getExpire_type() {
            return expire_type;
        }

        public String getGender() {
            return gender;
        }

        public String getHas_vip_order() {
            return has_vip_order;
        }

        public int getIs_new() {
            return is_new;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getJc_user_status() {
            return jc_user_status;
        }

        public String getJz_qrcode() {
            return jz_qrcode;
        }

        public int getJz_subscribe() {
            return jz_subscribe;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Returns the stored Double object itself, which may be null.
         */
        public Double getPocket_money() {
            return pocket_money;
        }

        public String getProvince() {
            return province;
        }

        public String getRenew_vip_url() {
            return renew_vip_url;
        }

        public String getRenewal_popup_image() {
            return renewal_popup_image;
        }

        public String getSave_money() {
            return save_money;
        }

        public int getShow_renewal_popup() {
            return show_renewal_popup;
        }

        public String getSign_page_vip_msg() {
            return sign_page_vip_msg;
        }

        public Double getTotal_money() {
            return total_money;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getVip_ad_img() {
            return vip_ad_img;
        }

        public String getVip_msg() {
            return vip_msg;
        }

        /**
         * May return null. A test such as getVip_status() == 1 unboxes the value and throws
         * NullPointerException in that case.
         */
        public Integer getVip_status() {
            return vip_status;
        }

        public String getVip_status_tips() {
            return vip_status_tips;
        }

        /**
         * May return null, like getVip_status.
         */
        public Integer getVip_type() {
            return vip_type;
        }

        public void setAvatarurl(String avatarurl) {
            this.avatarurl = avatarurl;
        }

        public void setBeans(String beans) {
            this.beans = beans;
        }

        public void setCenter_vip_msg(String center_vip_msg) {
            this.center_vip_msg = center_vip_msg;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setExpire_date(String expire_date) {
            this.expire_date = expire_date;
        }

        public void setExpire_day(String expire_day) {
            this.expire_day = expire_day;
        }

        public void setExpire_type(int expire_type) {
            this.expire_type = expire_type;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHas_vip_order(String has_vip_order) {
            this.has_vip_order = has_vip_order;
        }

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setJc_user_status(int jc_user_status) {
            this.jc_user_status = jc_user_status;
        }

        public void setJz_qrcode(String jz_qrcode) {
            this.jz_qrcode = jz_qrcode;
        }

        public void setJz_subscribe(int jz_subscribe) {
            this.jz_subscribe = jz_subscribe;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Accepts null, which puts the field back into its unset state.
         */
        public void setPocket_money(Double pocket_money) {
            this.pocket_money = pocket_money;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRenew_vip_url(String renew_vip_url) {
            this.renew_vip_url = renew_vip_url;
        }

        public void setRenewal_popup_image(String renewal_popup_image) {
            this.renewal_popup_image = renewal_popup_image;
        }

        public void setSave_money(String save_money) {
            this.save_money = save_money;
        }

        public void setShow_renewal_popup(int show_renewal_popup) {
            this.show_renewal_popup = show_renewal_popup;
        }

        public void setSign_page_vip_msg(String sign_page_vip_msg) {
            this.sign_page_vip_msg = sign_page_vip_msg;
        }

        public void setTotal_money(Double total_money) {
            this.total_money = total_money;
        }

        /**
         * Stores any int without a range check.
         */
        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setVip_ad_img(String vip_ad_img) {
            this.vip_ad_img = vip_ad_img;
        }

        public void setVip_msg(String vip_msg) {
            this.vip_msg = vip_msg;
        }

        /**
         * Accepts null as well as any int value; no range is checked.
         */
        public void setVip_status(Integer vip_status) {
            this.vip_status = vip_status;
        }

        public void setVip_status_tips(String vip_status_tips) {
            this.vip_status_tips = vip_status_tips;
        }

        public void setVip_type(Integer vip_type) {
            this.vip_type = vip_type;
        }
    }

}
