/*
 * Holds a configuration record in two sections: a BackendConf section that nests an AiCameraConf
 * section, and a CommonBean section of link Strings and int flags. All three nested types are
 * static, so each can be built on its own and attached through the outer setters. Getters return
 * fields as last set, with no lookup or defaulting. String and object fields are null until set,
 * and int flags are 0. Reading a deep value goes getBackend_conf(), then getAi_camera_conf(), then
 * the field, and each step can yield null.
 */
package com.jz.jxzxzk.model;

public class AppConfigBean {
    /**
     * Both section references start as null, so callers must check each one before reading into
     * it.
     */
    private BackendConf backend_conf;
    private CommonBean common;

    /**
     * Static nested class, created with new AppConfigBean.BackendConf() and no outer instance.
     * Each field is set and read independently.
     */
    public static class BackendConf {
        /**
         * Holds the nested camera section by reference. It is null until setAi_camera_conf runs.
         */
        private AiCameraConf ai_camera_conf;
        private String brainco_video_link;
        private String clean_target_game_version;
        /**
         * Primitive int flag that reads 0 when never set. A missing value and an explicit 0 cannot
         * be told apart.
         */
        private int is_cdn_qcloud_default;
        private String link_medal_album;

        /**
         * Returns the stored AiCameraConf object itself, or null, with no copy.
         */
        public AiCameraConf getAi_camera_conf() {
            return this.ai_camera_conf;
        }

        public String getBrainco_video_link() {
            return this.brainco_video_link;
        }

        public String getClean_target_game_version() {
            return this.clean_target_game_version;
        }

        /**
         * Returns a primitive, never null. An unset flag yields 0.
         */
        public int getIs_cdn_qcloud_default() {
            return this.is_cdn_qcloud_default;
        }

        public String getLink_medal_album() {
            return this.link_medal_album;
        }

        /**
         * Stores the reference as given, null included. It replaces any earlier section completely
         * rather than merging fields.
         */
        public void setAi_camera_conf(AiCameraConf ai_camera_conf) {
            this.ai_camera_conf = ai_camera_conf;
        }

        public void setBrainco_video_link(String brainco_video_link) {
            this.brainco_video_link = brainco_video_link;
        }

        public void setClean_target_game_version(String clean_target_game_version) {
            this.clean_target_game_version = clean_target_game_version;
        }

        public void setIs_cdn_qcloud_default(int is_cdn_qcloud_default) {
            this.is_cdn_qcloud_default = is_cdn_qcloud_default;
        }

        public void setLink_medal_album(String link_medal_album) {
            this.link_medal_album = link_medal_album;
        }

        /**
         * Static class nested inside the static BackendConf. It is created as new
         * AppConfigBean.BackendConf.AiCameraConf() with no enclosing instance.
         */
        public static class AiCameraConf {
            private String ai_camera_balance_audio;
            private String ai_camera_guide_image_url;
            private String ai_camera_guide_video_url;
            private String ai_camera_into_audio;
            /**
             * Both int fields here read 0 until their setters run, and their getters never return
             * null.
             */
            private int is_ai_album_upload;
            private int is_ai_camera_upload;

            public String getAi_camera_balance_audio() {
                return this.ai_camera_balance_audio;
            }

            public String getAi_camera_guide_image_url() {
                return this.ai_camera_guide_image_url;
            }

            public String getAi_camera_guide_video_url() {
                return this.ai_camera_guide_video_url;
            }

            public String getAi_camera_into_audio() {
                return this.ai_camera_into_audio;
            }

            /**
             * Returns the raw int with no range check. Any value passed to the setter comes back
             * unchanged.
             */
            public int getIs_ai_album_upload() {
                return this.is_ai_album_upload;
            }

            public int getIs_ai_camera_upload() {
                return this.is_ai_camera_upload;
            }

            public void setAi_camera_balance_audio(String ai_camera_balance_audio) {
                this.ai_camera_balance_audio = ai_camera_balance_audio;
            }

            public void setAi_camera_guide_image_url(String ai_camera_guide_image_url) {
                this.ai_camera_guide_image_url = ai_camera_guide_image_url;
            }

            public void setAi_camera_guide_video_url(String ai_camera_guide_video_url) {
                this.ai_camera_guide_video_url = ai_camera_guide_video_url;
            }

            public void setAi_camera_into_audio(String ai_camera_into_audio) {
                this.ai_camera_into_audio = ai_camera_into_audio;
            }

            public void setIs_ai_album_upload(int is_ai_album_upload) {
                this.is_ai_album_upload = is_ai_album_upload;
            }

            public void setIs_ai_camera_upload(int is_ai_camera_upload) {
                this.is_ai_camera_upload = is_ai_camera_upload;
            }
        }
    }

    /**
     * Static nested class holding String links and int flags. None of its fields depends on
     * another or on BackendConf.
     */
    public static class CommonBean {
        private String activity_center_link;
        private String app_download_link;
        /**
         * cancel_account_page_url and cancel_account_page_url_v2 are separate fields. Neither
         * getter falls back to the other when its own field is null.
         */
        private String cancel_account_page_url;
        private String cancel_account_page_url_v2;
        private String customer_link;
        /**
         * The three int flags in this class default to 0 and cannot be null.
         */
        private int is_eloquence_tab_show;
        private int is_open_httpdns;
        private int is_show_works_wall_activity;
        private String library_link;
        private String link_group;
        private String link_invoice_center;
        private String link_medal_list;
        private String link_network_status_test;
        private String my_integral_url;
        private String shopping_center_url;
        private String study_reward_link;
        private String transfer_introduction;

        public String getActivity_center_link() {
            return this.activity_center_link;
        }

        public String getApp_download_link() {
            return this.app_download_link;
        }

        public String getCancel_account_page_url() {
            return this.cancel_account_page_url;
        }

        public String getCancel_account_page_url_v2() {
            return this.cancel_account_page_url_v2;
        }

        public String getCustomer_link() {
            return this.customer_link;
        }

        public int getIs_eloquence_tab_show() {
            return this.is_eloquence_tab_show;
        }

        /**
         * Returns 0 when setIs_open_httpdns was never called.
         */
        public int getIs_open_httpdns() {
            return this.is_open_httpdns;
        }

        public int getIs_show_works_wall_activity() {
            return this.is_show_works_wall_activity;
        }

        public String getLibrary_link() {
            return this.library_link;
        }

        public String getLink_group() {
            return this.link_group;
        }

        public String getLink_invoice_center() {
            return this.link_invoice_center;
        }

        public String getLink_medal_list() {
            return this.link_medal_list;
        }

        public String getLink_network_status_test() {
            return this.link_network_status_test;
        }

        public String getMy_integral_url() {
            return this.my_integral_url;
        }

        public String getShopping_center_url() {
            return this.shopping_center_url;
        }

        public String getStudy_reward_link() {
            return this.study_reward_link;
        }

        public String getTransfer_introduction() {
            return this.transfer_introduction;
        }

        public void setActivity_center_link(String activity_center_link) {
            this.activity_center_link = activity_center_link;
        }

        public void setApp_download_link(String app_download_link) {
            this.app_download_link = app_download_link;
        }

        public void setCancel_account_page_url(String cancel_account_page_url) {
            this.cancel_account_page_url = cancel_account_page_url;
        }

        public void setCancel_account_page_url_v2(String cancel_account_page_url_v2) {
            this.cancel_account_page_url_v2 = cancel_account_page_url_v2;
        }

        public void setCustomer_link(String customer_link) {
            this.customer_link = customer_link;
        }

        public void setIs_eloquence_tab_show(int is_eloquence_tab_show) {
            this.is_eloquence_tab_show = is_eloquence_tab_show;
        }

        public void setIs_open_httpdns(int is_open_httpdns) {
            this.is_open_httpdns = is_open_httpdns;
        }

        public void setIs_show_works_wall_activity(int is_show_works_wall_activity) {
            this.is_show_works_wall_activity = is_show_works_wall_activity;
        }

        public void setLibrary_link(String library_link) {
            this.library_link = library_link;
        }

        public void setLink_group(String link_group) {
            this.link_group = link_group;
        }

        public void setLink_invoice_center(String link_invoice_center) {
            this.link_invoice_center = link_invoice_center;
        }

        public void setLink_medal_list(String link_medal_list) {
            this.link_medal_list = link_medal_list;
        }

        public void setLink_network_status_test(String link_network_status_test) {
            this.link_network_status_test = link_network_status_test;
        }

        public void setMy_integral_url(String my_integral_url) {
            this.my_integral_url = my_integral_url;
        }

        public void setShopping_center_url(String shopping_center_url) {
            this.shopping_center_url = shopping_center_url;
        }

        public void setStudy_reward_link(String study_reward_link) {
            this.study_reward_link = study_reward_link;
        }

        public void setTransfer_introduction(String transfer_introduction) {
            this.transfer_introduction = transfer_introduction;
        }
    }

    /**
     * Returns null until setBackend_conf runs. For example,
     * getBackend_conf().getIs_cdn_qcloud_default() on a fresh bean throws NullPointerException.
     */
    public BackendConf getBackend_conf() {
        return this.backend_conf;
    }

    /**
     * Returns null until setCommon runs, so chained reads need a null check first.
     */
    public CommonBean getCommon() {
        return this.common;
    }

    public void setBackend_conf(BackendConf backend_conf) {
        this.backend_conf = backend_conf;
    }

    /**
     * Keeps the passed object itself. Later changes made through that reference show through
     * getCommon.
     */
    public void setCommon(CommonBean common) {
        this.common = common;
    }
}
