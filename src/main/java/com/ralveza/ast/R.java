package com.ralveza.ast;

public final class R {

    public static final class attr {
        public static final int stk_corner_radius = 0x7f0406c0;
        public static final int stk_lb_radius = 0x7f0406c1;
        public static final int stk_lt_radius = 0x7f0406c2;
        public static final int stk_rb_radius = 0x7f0406c3;
        public static final int stk_rt_radius = 0x7f0406c4;
    }

    public static final class drawable {
        public static final int abeij = 0x7f0800ef;
        public static final int achakanend = 0x7f0800f0;
        public static final int adibubj02 = 0x7f0800f1;
        public static final int afanhui = 0x7f0800f2;
        public static final int afenlei = 0x7f0800f3;
        public static final int afenxx = 0x7f0800f4;
        public static final int agudaiyanq = 0x7f0800f5;
        public static final int ajutuisheq = 0x7f080106;
        public static final int anbubeij = 0x7f080108;
        public static final int apaihangb = 0x7f08019b;
        public static final int aqingkongjilu = 0x7f08019d;
        public static final int aremen = 0x7f08019e;
        public static final int arrow_back_33 = 0x7f0801a0;
        public static final int ashoucang = 0x7f0801a1;
        public static final int ashousuo = 0x7f0801a2;
        public static final int asousuo = 0x7f0801a3;
        public static final int awuxx = 0x7f0801a6;
        public static final int axiakejiangh = 0x7f0801a7;
        public static final int axiandaitianc = 0x7f0801a8;
        public static final int axinx = 0x7f0801a9;
        public static final int axuanyituil = 0x7f0801aa;
        public static final int ayousuihe = 0x7f0801ab;
        public static final int azhidin = 0x7f0801ac;
        public static final int azuosuihe = 0x7f0801ad;
        public static final int category_sel = 0x7f08023b;
        public static final int ratingbar = 0x7f080572;
        public static final int selector_category_tab = 0x7f080580;
        public static final int shape_ast_bg = 0x7f080591;
        public static final int topic = 0x7f080678;
        public static final int topic_bg = 0x7f080679;
    }

    public static final class font {
        public static final int ziti = 0x7f090001;
    }

    public static final class id {
        public static final int banner = 0x7f0a019a;
        public static final int category_group = 0x7f0a01c2;
        public static final int etSearch = 0x7f0a0327;
        public static final int imageView2 = 0x7f0a03a1;
        public static final int ivCategory = 0x7f0a03ba;
        public static final int ivCategoryBack = 0x7f0a03bb;
        public static final int ivMovieHotMore = 0x7f0a03c3;
        public static final int ivMovieRankBack = 0x7f0a03c4;
        public static final int ivPlayletHotMore = 0x7f0a03c8;
        public static final int ivSearch = 0x7f0a03cb;
        public static final int ivSearchBack = 0x7f0a03cc;
        public static final int refreshCategoryItem = 0x7f0a075f;
        public static final int refreshRankItem = 0x7f0a0761;
        public static final int refreshRecommendItem = 0x7f0a0762;
        public static final int rvList = 0x7f0a0777;
        public static final int scrollView = 0x7f0a0794;
        public static final int tvCategory1 = 0x7f0a0a39;
        public static final int tvCategory2 = 0x7f0a0a3a;
        public static final int tvCategory3 = 0x7f0a0a3b;
        public static final int tvCategory4 = 0x7f0a0a3c;
        public static final int tvSearchResult = 0x7f0a0a5a;
        public static final int tvSeeDetails = 0x7f0a0a5b;
        public static final int tvShare = 0x7f0a0a5c;
        public static final int TvActor = 0x7f0a0023;
        public static final int actor = 0x7f0a005f;
        public static final int director = 0x7f0a0215;
        public static final int event1 = 0x7f0a032d;
        public static final int item_index = 0x7f0a03af;
        public static final int item_name = 0x7f0a03b2;
        public static final int item_pic = 0x7f0a03b3;
        public static final int item_score = 0x7f0a03b6;
        public static final int ivClearRecord = 0x7f0a03bd;
        public static final int ivCommunityRecItemImg = 0x7f0a03bf;
        public static final int ivImage = 0x7f0a03c1;
        public static final int ivMovieSel = 0x7f0a03c5;
        public static final int ivPlayletSel = 0x7f0a03c9;
        public static final int ivRankItemImg = 0x7f0a03ca;
        public static final int ivSel = 0x7f0a03cd;
        public static final int ivTop = 0x7f0a03d0;
        public static final int ivTx = 0x7f0a03d1;
        public static final int ivUnSel = 0x7f0a03d2;
        public static final int llMovie = 0x7f0a0690;
        public static final int llPlaylet = 0x7f0a0691;
        public static final int ratingbar = 0x7f0a0759;
        public static final int rvCategoryList = 0x7f0a0775;
        public static final int rvLike = 0x7f0a0776;
        public static final int rvMovieHotList = 0x7f0a0778;
        public static final int rvMovieRankList = 0x7f0a0779;
        public static final int rvMovieRecList = 0x7f0a077a;
        public static final int rvPlayletHotList = 0x7f0a077b;
        public static final int rvPlayletRecList = 0x7f0a077c;
        public static final int rvRankList = 0x7f0a077d;
        public static final int rvRecommendList = 0x7f0a077e;
        public static final int rvRecordList = 0x7f0a077f;
        public static final int rvSearchList = 0x7f0a0780;
        public static final int rvTag = 0x7f0a0781;
        public static final int rvTopicList = 0x7f0a0782;
        public static final int rvTvRankList = 0x7f0a0783;
        public static final int tvCategoryMovie = 0x7f0a0a3d;
        public static final int tvCategoryPlaylet = 0x7f0a0a3e;
        public static final int tvCommunityRecItemDesc = 0x7f0a0a40;
        public static final int tvCommunityRecItemDirector = 0x7f0a0a41;
        public static final int tvCommunityRecItemName = 0x7f0a0a42;
        public static final int tvCommunityRecItemScore = 0x7f0a0a43;
        public static final int tvDay = 0x7f0a0a45;
        public static final int tvDesc = 0x7f0a0a46;
        public static final int tvMonth = 0x7f0a0a4c;
        public static final int tvMovie = 0x7f0a0a4d;
        public static final int tvName = 0x7f0a0a4e;
        public static final int tvPlaylet = 0x7f0a0a51;
        public static final int tvRankItemDirector = 0x7f0a0a52;
        public static final int tvRankItemHot = 0x7f0a0a53;
        public static final int tvRankItemName = 0x7f0a0a54;
        public static final int tvRankItemNum = 0x7f0a0a55;
        public static final int tvRankItemScore = 0x7f0a0a56;
        public static final int tvScore = 0x7f0a0a59;
        public static final int tvTag = 0x7f0a0a5e;
        public static final int tvTagRankItemName = 0x7f0a0a5f;
        public static final int tvTagRankItemNum = 0x7f0a0a60;
        public static final int tvTopicItemName = 0x7f0a0a62;
        public static final int tvTx = 0x7f0a0a63;
        public static final int tvWeek = 0x7f0a0a65;
    }

    public static final class layout {
        public static final int activity_community = 0x7f0d002d;
        public static final int ast_activity_category = 0x7f0d00c3;
        public static final int ast_activity_clazz = 0x7f0d00c4;
        public static final int ast_activity_details = 0x7f0d00c5;
        public static final int ast_activity_movie_rank = 0x7f0d00c6;
        public static final int ast_activity_push = 0x7f0d00c7;
        public static final int ast_activity_search = 0x7f0d00c8;
        public static final int ast_activity_short_rank = 0x7f0d00c9;
        public static final int ast_fragment_home = 0x7f0d00ca;
        public static final int ast_fragment_topic = 0x7f0d00cb;
        public static final int ast_item_community_rec = 0x7f0d00cc;
        public static final int ast_item_home_banner = 0x7f0d00cd;
        public static final int ast_item_home_hot = 0x7f0d00ce;
        public static final int ast_item_home_like = 0x7f0d00cf;
        public static final int ast_item_home_push = 0x7f0d00d0;
        public static final int ast_item_push_banner = 0x7f0d00d1;
        public static final int ast_item_rank = 0x7f0d00d2;
        public static final int ast_item_rank_simple = 0x7f0d00d3;
        public static final int ast_item_search = 0x7f0d00d4;
        public static final int ast_item_tag = 0x7f0d00d5;
        public static final int ast_item_topic = 0x7f0d00d6;
        public static final int fragment_community = 0x7f0d014f;
        public static final int item_community = 0x7f0d016c;
        public static final int item_community2 = 0x7f0d016d;
        public static final int item_home_hot = 0x7f0d0173;
        public static final int item_home_recommend = 0x7f0d0175;
    }

    public static final class string {
        public static final int category_movie = 0x7f1100bd;
        public static final int category_playlet = 0x7f1100be;
        public static final int category_text1 = 0x7f1100bf;
        public static final int category_text2 = 0x7f1100c0;
        public static final int category_text3 = 0x7f1100c1;
        public static final int category_text4 = 0x7f1100c2;
        public static final int detail_text1 = 0x7f1100d1;
        public static final int history_search = 0x7f1101c4;
        public static final int hot_tag = 0x7f1101c5;
        public static final int latest_recommend = 0x7f1101f8;
        public static final int movie_category = 0x7f110231;
        public static final int movie_hot = 0x7f110232;
        public static final int movie_rank = 0x7f110233;
        public static final int movie_rank_title = 0x7f110234;
        public static final int playlet_category = 0x7f110260;
        public static final int playlet_hot = 0x7f110261;
        public static final int playlet_rank_title = 0x7f110262;
        public static final int please_input_text = 0x7f110263;
        public static final int score = 0x7f110267;
        public static final int search_key = 0x7f11026c;
        public static final int search_result = 0x7f11026e;
        public static final int tv_rank = 0x7f1104fc;
    }

    public static final class style {
        public static final int roomRatingBar = 0x7f1204ed;
    }

    public static final class styleable {
        public static final int StkContainerStyle_stk_corner_radius = 0x00000000;
        public static final int StkContainerStyle_stk_lb_radius = 0x00000001;
        public static final int StkContainerStyle_stk_lt_radius = 0x00000002;
        public static final int StkContainerStyle_stk_rb_radius = 0x00000003;
        public static final int StkContainerStyle_stk_rt_radius = 0x00000004;
        public static final int[] StkContainerStyle = {attr.stk_corner_radius, attr.stk_lb_radius, attr.stk_lt_radius, attr.stk_rb_radius, attr.stk_rt_radius};
    }
}
