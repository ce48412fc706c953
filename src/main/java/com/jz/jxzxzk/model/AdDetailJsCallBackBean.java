/*
 * Holds one flat record as plain mutable fields, each with a getter and a setter, plus nested
 * PosterList, ShareData and Distribute objects reached through the data, distribute and
 * poster_list fields. No method computes, validates or converts anything. Each getter returns its
 * field as last set, and each setter overwrites it, so values enter only through setters and leave
 * only through getters. String, boxed and object fields start as null; the int and double fields
 * start at zero.
 */
package com.jz.jxzxzk.model;

import java.util.List;

public class AdDetailJsCallBackBean {
   /**
    * Both constants are Strings. Matching one against another String needs equals, because ==
    * compares only references.
    */
   public static final String DIALOG_TYPE_DISTRIBUTE = "0";
   public static final String DIALOG_TYPE_DISTRIBUTE_COUPON = "1";
   /**
    * No constructor fills these fields, so every String, Integer, Double, List and nested-object
    * field reads back as null until its setter runs.
    */
   private String act_id;
   private String act_type;
   private String activity_name;
   private String base64;
   private String broadcast_id;
   private String btn_text;
   private String close;
   private String coupon_id;
   private String cp_activity_id;
   /**
    * ShareData is a non-static inner class. A value for this field can only be created through an
    * existing outer instance, for example bean.new ShareData().
    */
   private ShareData data;
   /**
    * Distribute is a static nested class. Unlike ShareData and PosterList, it can be created with
    * new AdDetailJsCallBackBean.Distribute() and needs no outer instance.
    */
   private Distribute distribute;
   private String desc;
   private String from;
   private String id;
   private String img;
   /**
    * index is a boxed Integer. Unboxing it to int while it is still null throws
    * NullPointerException.
    */
   private Integer index;
   /**
    * Primitive int, so an unset value reads as 0. An explicit 0 looks the same as a field that was
    * never set.
    */
   private int isDisableGestureBack;
   /**
    * Like is_buy and is_survey below, this is an Integer that is null until set. Comparing two
    * Integers with == compares references, which can fail outside the small cached range from -128
    * to 127.
    */
   private Integer isHideNavBar;
   private Integer isHideStatusBar;
   private Integer is_buy;
   private Integer is_survey;
   private String js_method;
   private String jz_from;
   private String link;
   private String little_helper;
   private String lockin_id;
   private String logo;
   private String medal_id;
   private String message;
   private String methods;
   private String mini_origin_id;
   private String mini_page;
   private String module;
   private Integer module_id;
   private String page;
   private String page_code;
   private Integer page_type;
   private String params;
   private String partner_type;
   /**
    * The list is stored by reference. The getter hands back the same object, so adding to it
    * through either side changes both.
    */
   private List<PosterList> poster_list;
   private String product_id;
   private String product_type;
   private String qrcode;
   private String ranking;
   private String recommend_id;
   private String recommend_type;
   private String referer;
   private String sale_type;
   /**
    * Primitive int, so it defaults to 0 and cannot be cleared back to an unset state.
    */
   private int screen_orientation;
   private String tel;
   /**
    * Boxed Double, written by both setPrice overloads. It is null only until one of them runs with
    * a non-null value.
    */
   private Double price;
   private String term_id;
   private String text;
   private Integer ticket_status;
   private String tips;
   private String title;
   private String topic_id;
   private Integer type;
   private Integer types;
   private String um;
   private String url;
   private Integer user_type;
   private String video_id;
   private String wx_number;

   /**
    * Inner, non-static class. Each PosterList keeps a hidden reference to the outer bean that
    * created it, and neither field is checked.
    */
   public class PosterList {
      private String id;
      private String img_url;

      public String getId() {
         return this.id;
      }

      public String getImg_url() {
         return this.img_url;
      }

      public void setId(String id) {
         this.id = id;
      }

      public void setImg_url(String img_url) {
         this.img_url = img_url;
      }
   }

   /**
    * Inner, non-static class holding a single String. Creating one needs an outer
    * AdDetailJsCallBackBean instance.
    */
   public class YearReport {
      private String year_report_keyword_page;

      public String getYear_report_keyword_page() {
         return this.year_report_keyword_page;
      }

      public void setYear_report_keyword_page(String year_report_keyword_page) {
         this.year_report_keyword_page = year_report_keyword_page;
      }
   }

   /**
    * Static nested type whose fields are all set and read independently. It keeps no link back to
    * the outer bean's fields of the same names, such as product_id or desc.
    */
   public static class Distribute {
      private String base64;
      private String camp_time;
      private String cover;
      private String desc;
      private String income;
      private String income_desc;
      private String income_text;
      private String name;
      /**
       * This price is a String, unlike the outer Double price. Arithmetic on it would need parsing
       * first.
       */
      private String price;
      private String product_id;
      private String product_type;
      private String recommend_id;
      private String recommend_type;
      private String term;
      /**
       * Primitive double, so it reads as 0.0 until set and never as null.
       */
      private double distribute_expansion_price;
      /**
       * Primitive int, defaulting to 0. It is unrelated to the outer Integer type field and to the
       * String dialog constants.
       */
      private int type;

      public String getBase64() {
         return this.base64;
      }

      public String getCamp_time() {
         return this.camp_time;
      }

      public String getCover() {
         return this.cover;
      }

      public String getDesc() {
         return this.desc;
      }

      /**
       * Returns a primitive, so callers need no null check. An unset value yields 0.0.
       */
      public double getDistribute_expansion_price() {
         return this.distribute_expansion_price;
      }

      public String getIncome() {
         return this.income;
      }

      public String getIncome_desc() {
         return this.income_desc;
      }

      public String getIncome_text() {
         return this.income_text;
      }

      public String getName() {
         return this.name;
      }

      public String getPrice() {
         return this.price;
      }

      public String getProduct_id() {
         return this.product_id;
      }

      public String getProduct_type() {
         return this.product_type;
      }

      public String getRecommend_id() {
         return this.recommend_id;
      }

      public String getRecommend_type() {
         return this.recommend_type;
      }

      public String getTerm() {
         return this.term;
      }

      /**
       * Returns 0 when setType was never called.
       */
      public int getType() {
         return this.type;
      }

      public void setBase64(String base64) {
         this.base64 = base64;
      }

      public void setCamp_time(String camp_time) {
         this.camp_time = camp_time;
      }

      public void setCover(String cover) {
         this.cover = cover;
      }

      public void setDesc(String desc) {
         this.desc = desc;
      }

      public void setDistribute_expansion_price(double distribute_expansion_price) {
         this.distribute_expansion_price = distribute_expansion_price;
      }

      public void setIncome(String income) {
         this.income = income;
      }

      public void setIncome_desc(String income_desc) {
         this.income_desc = income_desc;
      }

      public void setIncome_text(String income_text) {
         this.income_text = income_text;
      }

      public void setName(String name) {
         this.name = name;
      }

      public void setPrice(String price) {
         this.price = price;
      }

      public void setProduct_id(String product_id) {
         this.product_id = product_id;
      }

      public void setProduct_type(String product_type) {
         this.product_type = product_type;
      }

      public void setRecommend_id(String recommend_id) {
         this.recommend_id = recommend_id;
      }

      public void setRecommend_type(String recommend_type) {
         this.recommend_type = recommend_type;
      }

      public void setTerm(String term) {
         this.term = term;
      }

      public void setType(int type) {
         this.type = type;
      }
   }

   /**
    * Inner, non-static class like PosterList. Its seven String fields are independent and read
    * null until set.
    */
   public class ShareData {
      private String from;
      private String link;
      private String logo;
      private String subtitle;
      private String title;
      private String topic_id;
      private String topic_name;

      public String getFrom() {
         return this.from;
      }

      public String getLink() {
         return this.link;
      }

      public String getLogo() {
         return this.logo;
      }

      public String getSubtitle() {
         return this.subtitle;
      }

      public String getTitle() {
         return this.title;
      }

      public String getTopic_id() {
         return this.topic_id;
      }

      public String getTopic_name() {
         return this.topic_name;
      }

      public void setFrom(String from) {
         this.from = from;
      }

      public void setLink(String link) {
         this.link = link;
      }

      public void setLogo(String logo) {
         this.logo = logo;
      }

      public void setSubtitle(String subtitle) {
         this.subtitle = subtitle;
      }

      public void setTitle(String title) {
         this.title = title;
      }

      public void setTopic_id(String topic_id) {
         this.topic_id = topic_id;
      }

      public void setTopic_name(String topic_name) {
         this.topic_name = topic_name;
      }
   }

   public String getAct_id() {
      return this.act_id;
   }

   public String getAct_type() {
      return this.act_type;
   }

   public String getActivity_name() {
      return this.activity_name;
   }

   public String getBase64() {
      return this.base64;
   }

   public String getBroadcast_id() {
      return this.broadcast_id;
   }

   public String getBtn_text() {
      return this.btn_text;
   }

   public String getClose() {
      return this.close;
   }

   public String getCoupon_id() {
      return this.coupon_id;
   }

   public String getCp_activity_id() {
      return this.cp_activity_id;
   }

   /**
    * Returns null until setData runs. Chaining getData().getTitle() on a fresh bean throws
    * NullPointerException.
    */
   public ShareData getData() {
      return this.data;
   }

   public String getDesc() {
      return this.desc;
   }

   /**
    * Returns null until setDistribute runs. For example, getDistribute().getPrice() on a fresh
    * bean throws NullPointerException.
    */
   public Distribute getDistribute() {
      return this.distribute;
   }

   public String getFrom() {
      return this.from;
   }

   public String getId() {
      return this.id;
   }

   public String getImg() {
      return this.img;
   }

   public Integer getIndex() {
      return this.index;
   }

   /**
    * Returns 0 if setIsDisableGestureBack was never called.
    */
   public int getIsDisableGestureBack() {
      return this.isDisableGestureBack;
   }

   /**
    * May return null. Assigning the result to an int unboxes it and throws on null.
    */
   public Integer getIsHideNavBar() {
      return this.isHideNavBar;
   }

   public Integer getIsHideStatusBar() {
      return this.isHideStatusBar;
   }

   public Integer getIs_buy() {
      return this.is_buy;
   }

   public Integer getIs_survey() {
      return this.is_survey;
   }

   public String getJs_method() {
      return this.js_method;
   }

   public String getJz_from() {
      return this.jz_from;
   }

   public String getLink() {
      return this.link;
   }

   public String getLittle_helper() {
      return this.little_helper;
   }

   public String getLockin_id() {
      return this.lockin_id;
   }

   public String getLogo() {
      return this.logo;
   }

   public String getMedal_id() {
      return this.medal_id;
   }

   public String getMessage() {
      return this.message;
   }

   public String getMethods() {
      return this.methods;
   }

   public String getMini_origin_id() {
      return this.mini_origin_id;
   }

   public String getMini_page() {
      return this.mini_page;
   }

   public String getModule() {
      return this.module;
   }

   public Integer getModule_id() {
      return this.module_id;
   }

   public String getPage() {
      return this.page;
   }

   public String getPage_code() {
      return this.page_code;
   }

   public Integer getPage_type() {
      return this.page_type;
   }

   public String getParams() {
      return this.params;
   }

   public String getPartner_type() {
      return this.partner_type;
   }

   /**
    * Returns the stored list itself, or null. Its elements are inner-class PosterList objects.
    */
   public List<PosterList> getPoster_list() {
      return this.poster_list;
   }

   /**
    * Returns the Double field itself, so a payload without a price reads as null.
    */
   public Double getPrice() {
      return this.price;
   }

   public String getProduct_id() {
      return this.product_id;
   }

   public String getProduct_type() {
      return this.product_type;
   }

   public String getQrcode() {
      return this.qrcode;
   }

   public String getRanking() {
      return this.ranking;
   }

   public String getRecommend_id() {
      return this.recommend_id;
   }

   public String getRecommend_type() {
      return this.recommend_type;
   }

   public String getReferer() {
      return this.referer;
   }

   public String getSale_type() {
      return this.sale_type;
   }

   /**
    * Returns 0 when unset, the primitive default.
    */
   public int getScreen_orientation() {
      return this.screen_orientation;
   }

   public String getTel() {
      return this.tel;
   }

   public String getTerm_id() {
      return this.term_id;
   }

   public String getText() {
      return this.text;
   }

   public Integer getTicket_status() {
      return this.ticket_status;
   }

   public String getTips() {
      return this.tips;
   }

   public String getTitle() {
      return this.title;
   }

   public String getTopic_id() {
      return this.topic_id;
   }

   /**
    * type and types below are separate fields; setting one never changes the other. Either may be
    * null.
    */
   public Integer getType() {
      return this.type;
   }

   public Integer getTypes() {
      return this.types;
   }

   public String getUm() {
      return this.um;
   }

   public String getUrl() {
      return this.url;
   }

   public Integer getUser_type() {
      return this.user_type;
   }

   public String getVideo_id() {
      return this.video_id;
   }

   public String getWx_number() {
      return this.wx_number;
   }

   public void setAct_id(String act_id) {
      this.act_id = act_id;
   }

   public void setAct_type(String act_type) {
      this.act_type = act_type;
   }

   public void setActivity_name(String activity_name) {
      this.activity_name = activity_name;
   }

   public void setBase64(String base64) {
      this.base64 = base64;
   }

   public void setBroadcast_id(String broadcast_id) {
      this.broadcast_id = broadcast_id;
   }

   public void setBtn_text(String btn_text) {
      this.btn_text = btn_text;
   }

   public void setClose(String close) {
      this.close = close;
   }

   public void setCoupon_id(String coupon_id) {
      this.coupon_id = coupon_id;
   }

   public void setCp_activity_id(String cp_activity_id) {
      this.cp_activity_id = cp_activity_id;
   }

   /**
    * Stores the reference as given, null included, with no copy.
    */
   public void setData(ShareData data) {
      this.data = data;
   }

   public void setDesc(String desc) {
      this.desc = desc;
   }

   public void setDistribute(Distribute distribute) {
      this.distribute = distribute;
   }

   public void setFrom(String from) {
      this.from = from;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setImg(String img) {
      this.img = img;
   }

   public void setIndex(Integer index) {
      this.index = index;
   }

   /**
    * Takes a primitive, so the field cannot be reset to an absent value, only to a number such as
    * 0.
    */
   public void setIsDisableGestureBack(int isDisableGestureBack) {
      this.isDisableGestureBack = isDisableGestureBack;
   }

   public void setIsHideNavBar(Integer isHideNavBar) {
      this.isHideNavBar = isHideNavBar;
   }

   public void setIsHideStatusBar(Integer isHideStatusBar) {
      this.isHideStatusBar = isHideStatusBar;
   }

   public void setIs_buy(Integer is_buy) {
      this.is_buy = is_buy;
   }

   public void setIs_survey(Integer is_survey) {
      this.is_survey = is_survey;
   }

   public void setJs_method(String js_method) {
      this.js_method = js_method;
   }

   public void setJz_from(String jz_from) {
      this.jz_from = jz_from;
   }

   public void setLink(String link) {
      this.link = link;
   }

   public void setLittle_helper(String little_helper) {
      this.little_helper = little_helper;
   }

   public void setLockin_id(String lockin_id) {
      this.lockin_id = lockin_id;
   }

   public void setLogo(String logo) {
      this.logo = logo;
   }

   public void setMedal_id(String medal_id) {
      this.medal_id = medal_id;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public void setMethods(String methods) {
      this.methods = methods;
   }

   public void setMini_origin_id(String mini_origin_id) {
      this.mini_origin_id = mini_origin_id;
   }

   public void setMini_page(String mini_page) {
      this.mini_page = mini_page;
   }

   public void setModule(String module) {
      this.module = module;
   }

   public void setModule_id(Integer module_id) {
      this.module_id = module_id;
   }

   public void setPage(String page) {
      this.page = page;
   }

   public void setPage_code(String page_code) {
      this.page_code = page_code;
   }

   public void setPage_type(Integer page_type) {
      this.page_type = page_type;
   }

   public void setParams(String params) {
      this.params = params;
   }

   public void setPartner_type(String partner_type) {
      this.partner_type = partner_type;
   }

   /**
    * Keeps the caller's list rather than a copy. Later changes the caller makes to that list show
    * through getPoster_list.
    */
   public void setPoster_list(List<PosterList> poster_list) {
      this.poster_list = poster_list;
   }

   /**
    * Accepts null, which getPrice then returns.
    */
   public void setPrice(Double price) {
      this.price = price;
   }

   public void setProduct_id(String product_id) {
      this.product_id = product_id;
   }

   public void setProduct_type(String product_type) {
      this.product_type = product_type;
   }

   public void setQrcode(String qrcode) {
      this.qrcode = qrcode;
   }

   public void setRanking(String ranking) {
      this.ranking = ranking;
   }

   public void setRecommend_id(String recommend_id) {
      this.recommend_id = recommend_id;
   }

   public void setRecommend_type(String recommend_type) {
      this.recommend_type = recommend_type;
   }

   public void setReferer(String referer) {
      this.referer = referer;
   }

   public void setSale_type(String sale_type) {
      this.sale_type = sale_type;
   }

   public void setScreen_orientation(int screen_orientation) {
      this.screen_orientation = screen_orientation;
   }

   public void setTel(String tel) {
      this.tel = tel;
   }

   public void setTerm_id(String term_id) {
      this.term_id = term_id;
   }

   public void setText(String text) {
      this.text = text;
   }

   public void setTicket_status(Integer ticket_status) {
      this.ticket_status = ticket_status;
   }

   public void setTips(String tips) {
      this.tips = tips;
   }

   public void setTitle(String title) {
      this.title = title;
   }

   public void setTopic_id(String topic_id) {
      this.topic_id = topic_id;
   }

   /**
    * Accepts null. Integer values are stored as given with no range check.
    */
   public void setType(Integer type) {
      this.type = type;
   }

   public void setTypes(Integer types) {
      this.types = types;
   }

   public void setUm(String um) {
      this.um = um;
   }

   public void setUrl(String url) {
      this.url = url;
   }

   public void setUser_type(Integer user_type) {
      this.user_type = user_type;
   }

   public void setVideo_id(String video_id) {
      this.video_id = video_id;
   }

   public void setWx_number(String wx_number) {
      this.wx_number = wx_number;
   }

   /**
    * Overloads setPrice(Double). A primitive argument such as setPrice(9.9) selects this method,
    * because an exact primitive match beats boxing, and stores Double 9.9. setPrice(null) or a
    * Double variable selects the boxed overload instead. After this one runs, getPrice never
    * returns null.
    */
   public void setPrice(double price) {
      this.price = price;
   }
}
