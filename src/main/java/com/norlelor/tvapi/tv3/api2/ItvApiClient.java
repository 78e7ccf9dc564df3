/*
 * Builds the single request group through which the TV client reaches its HTTP service, and
 * registers each endpoint on it under a string key. Construction is lazy: initGroup picks a host
 * configuration from the platform flag and the server, HTTPS and certificate settings, then
 * attaches a JSON content-type header. It creates the group with a DNS strategy from the base
 * class and then runs one register method per endpoint. Each register method pairs a path
 * template, whose %s slots hold the request values, with an HTTP method, a fixed set of flags and
 * a new callback object. The group field is the state these methods share, and every register call
 * depends on it having been assigned first.
 */
package com.norlelor.tvapi.tv3.api2;

import com.norlelor.tvapi.crypto.CertUtil;
import com.norlelor.tvapi.log.ApiLog;
import com.norlelor.tvapi.tv3.PlatformManager;
import com.norlelor.tvapi.tv3.TVApiConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroup;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIGroupConfig;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIInitializeDataType;
import com.norlelor.universalapi.wrapper.javawrapperforandroid.JAPIItemConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Declared final, so the host selection and the endpoint set built in initGroup cannot be changed
 * by subclassing; the final modifiers on its overrides add nothing beyond this.
 */
public final class ItvApiClient extends BaseUniversalApi {

    /**
     * Text searched for inside the TW host literal and swapped for the configured domain. The
     * match is a plain substring, so characters before it in that literal stay as they are.
     */
    private static final String API_DOMAIN = "tvapi.example";

    /**
     * Holds the group once built. It is assigned only inside the synchronized initGroup and is
     * null before that.
     */
    private JAPIGroup group;

    private String serverUrl;

    /**
     * The keys under which the apis are registered.
     */
    public static final class ApiKeys {

        /**
         * Each key is a distinct string and is passed to createAPIItem exactly once, so a new
         * endpoint needs a key that matches none of these. The fields are private, so only the
         * outer class can read them.
         */
        private static String PAGE_INFO = "pageinfo";
        private static String ACTIVITY_DETAIL = "activitydetail";
        private static String GET_GIFT = "getgift";
        private static String SIGN = "sign";
        private static String EPISODE_LIST = "episode_list";
        private static String EPISODE_VIDEO = "episode_video";
        private static String PAGE_INFO_PREVIEW = "pageinfo_preview";
        private static String NEW_DEVICE = "new_device";
        private static String CHN_LIST = "chn_list";
        private static String RELATION_CARD = "relation_card";
        private static String PAGE_INFO_DETAIL = "pageinfo_detail";

        private static String EPG_INFO = "epginfo";
        private static String FUNCS = "funcs";
        private static String IMG_DOCS = "img_docs";

        private static String ALBUM_LIST = "album_list";
        private static String SEARCH = "search";
        private static String SEARCH_INTENT = "search_intent";
        private static String RESOURCE = "resource";
        private static String PLS = "pls";
        private static String STAR_VIDEOS = "star_videos";
        private static String STAR_INFO = "star_info";
        private static String HOT_WORDS = "hot_words";
        private static String SUGGEST = "suggest";
        private static String REC_MESSAGE = "rec_message";
        /**
         * HOST_UPDATE and HOST_UPDATE_OTA, like the two plugin keys, name templates whose queries
         * match and whose paths differ only by the ota/ segment.
         */
        private static String HOST_UPDATE = "host_update";
        private static String PLUGIN_UPDATE = "plugin_update";
        private static String CONFS = "confs";
        private static String PRE_PIC = "pre_pic";
        private static String RECOMMEND = "recommend";
        private static String EPG_UPDATES = "epg_updates";
        private static String HOST_UPDATE_OTA = "host_update_ota";
        private static String PLUGIN_UPDATE_OTA = "plugin_update_ota";
        private static String WATCH_AS_YOU_LIKE = "watch_as_you_like";
        private static String TINYURL = "tinyurl";
        private static String ABTEST = "abtest";
        private static String REFRESH_TIME = "refresh_time";
        private static String PLAY_CHECK = "play_check";
        private static String CHILDREN_MODE = "children_mode";
        private static String CHILDREN_SUGGEST = "children_suggest";
        private static String RES_GROUP = "res_group";
        /**
         * The three subscribe keys share one path template and are told apart by HTTP method.
         * DELETE_ALL_SUBSCRIBE_ONLINE uses the same path without its id segment.
         */
        private static String SUBSCRIBE_ONLINE = "subscribe_online";
        private static String GET_SUBSCRIBE_ONLINE = "get_subscribe_online";
        private static String DELETE_SUBSCRIBE_ONLINE = "delete_subscribe_online";
        private static String WATCH_AS_YOU_LIKE_STATIONS = "watch_as_you_like_stations";
        /**
         * The bound and unbound keys also share one template, registered as POST and DELETE
         * respectively.
         */
        private static String USER_RELATE_DEVICE_BOUND = "user_relate_device_bound";
        private static String USER_RELATE_DEVICE_UNBOUND = "user_relate_device_unbound";
        private static String DELETE_ALL_SUBSCRIBE_ONLINE = "delete_all_subscribe_online";
    }

    /**
     * Returns the field as it is, without locking or building it, so it yields null until
     * initGroup has assigned the group.
     */
    @Override
    public final JAPIGroup getGroup() {
        return group;
    }

    /**
     * Synchronized and guarded by the null check, so repeated or concurrent calls on one instance
     * build and register the group only once; later calls do nothing.
     */
    @Override
    protected final synchronized void initGroup() {
        if (this.group == null) {
            // Host used off the TW platform. On the TW platform it is replaced, but only the
            // HTTPS-off and certificate branches below read it.
            String server = "itv.tvhost.example";
            if (PlatformManager.isTWPlatform()) {
                // The TW host literal is used with API_DOMAIN replaced by the domain from
                // TVApiConfig. For example, if the configured domain equals API_DOMAIN, the
                // literal comes out unchanged.
                server = "itvtw.itvapi.example".replace(API_DOMAIN, TVApiConfig.get().getDomain());
            }
            // Every branch below assigns this, so it is never null when the header is attached.
            JAPIGroupConfig groupConfig = null;
            // The checks run in order. A server string containing "staging" wins even if it also
            // contains "test", and both fixed-host branches ignore the server value computed
            // above. Only when neither word appears do the HTTPS setting and the certificate file
            // decide.
            if (TVApiConfig.get().getServer().contains("staging")) {
                groupConfig = new JAPIGroupConfig("10.16.94.198", "http", false, "", 2, 10000L, 15000L);
            } else if (TVApiConfig.get().getServer().contains("test")) {
                groupConfig = new JAPIGroupConfig("10.16.94.199", "http", false, "", 2, 10000L, 15000L);
            } else if (!TVApiConfig.get().isHttps()) {
                groupConfig = new JAPIGroupConfig(server, "http", false, "", 2, 10000L, 15000L);
            } else {
                // With HTTPS on, the third argument becomes true and the certificate path is
                // passed only when CertUtil reports a certificate file. Otherwise the config
                // matches the HTTPS-off case and only the log line differs. The scheme argument
                // stays "http" in every branch, and the last three values are identical
                // throughout.
                if (CertUtil.hasCertFile()) {
                    groupConfig = new JAPIGroupConfig(server, "http", true,
                            CertUtil.getCertPath(), 2, 10000L, 15000L);
                    ApiLog.log("ITVUniversalApi", "cert file exists");
                } else {
                    ApiLog.log("ITVUniversalApi", "cert file not exists");
                    groupConfig = new JAPIGroupConfig(server, "http", false, "", 2, 10000L, 15000L);
                }
            }

            // Capacity 1 for the single entry. The map is assigned to the config before the group
            // is created from it, so the group receives a config that already carries the JSON
            // content type.
            Map<String, String> header = new HashMap<>(1);
            header.put("Content-Type", "application/json");
            groupConfig.commonHeader = header;

            // The second constructor argument is null, and the DNS strategy comes from
            // createDnsStrategy in the base class. The group must be assigned here, before the
            // register calls, because each of them calls group.createAPIItem and would throw a
            // NullPointerException on a null group.
            this.group = new JAPIGroup(groupConfig, null, createDnsStrategy());

            // Registers all 47 endpoints, one call per ApiKeys entry. The call order differs from
            // the key declaration order, and starInfo is registered last. A new endpoint needs its
            // register method added to this list, or its key is never passed to createAPIItem.
            registerFuncs();
            registerPageInfo();
            registerActivityDetail();
            registerGetGift();
            registerSign();
            registerEpisodeList();
            registerPageInfoPreview();
            registerNewDevice();
            registerChnList();
            registerRelationCard();
            registerPageInfoDetail();
            registerEpgInfo();
            registerEpisodeVideo();
            registerAlbumList();
            registerSearch();
            registerSearchIntent();
            registerResource();
            registerPls();
            registerStarVideos();
            registerHotWords();
            registerSuggest();
            registerRecMessage();
            registerHostUpdate();
            registerPluginUpdate();
            registerConfs();
            registerPrePic();
            registerRecommend();
            registerImgDocs();
            registerEpgUpdates();
            registerHostUpdateOta();
            registerPluginUpdateOta();
            registerWatchAsYouLike();
            registerTinyUrl();
            registerAbTest();
            registerRefreshTime();
            registerPlayCheck();
            registerChildrenMode();
            registerChildrenSuggest();
            registerResGroup();
            registerSubscribeOnline();
            registerGetSubscribeOnline();
            registerDeleteSubscribeOnline();
            registerWatchAsYouLikeStations();
            registerUserRelateDeviceBound();
            registerUserRelateDeviceUnbound();
            registerDeleteAllSubscribeOnline();
            registerStarInfo();
        }
    }

    /**
     * The epg updates api.
     */
    private void registerEpgUpdates() {
        // One slot holds the qipuIds value. The trailing flags end in three true values, a set
        // shared with imgDocs, the page render items and the subscription and device-relation
        // items.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/epgUpdates?qipuIds=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, true);
        // A new callback instance is created for each item, so no callback object is shared
        // between keys.
        EpgUpdatesCallback callback = new EpgUpdatesCallback();
        group.createAPIItem(ApiKeys.EPG_UPDATES, config, callback);
    }

    /**
     * The func api.
     */
    private void registerFuncs() {
        // There are no slots, so the path is fixed. The last two flags are false, a combination
        // shared only with the prePic item.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/funcs",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, false, false);
        FuncsCallback callback = new FuncsCallback();
        group.createAPIItem(ApiKeys.FUNCS, config, callback);
    }

    /**
     * The images doc api.
     */
    private void registerImgDocs() {
        // Fixed path with no slots, registered with the same flag values as epgUpdates.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/imgDocs",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, true);
        ImgDocsCallback callback = new ImgDocsCallback();
        group.createAPIItem(ApiKeys.IMG_DOCS, config, callback);
    }


    /**
     * The get page info api.
     */
    private void registerPageInfo() {
        // Ten slots filled from pageId to drmEnabled; for example, pageId 5, pageNo 1 and pageSize
        // 20 occupy the first three places. The same api/page/render path also serves the detail
        // and relation-card items under other keys.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/page/render?pageId=%s&pageNo=%s&pageSize=%s&u=%s&pu=%s&local=%s&deviceId=%s&area=%s&playPlatform=%s&drmEnabled=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, true);
        PageInfoCallback callback = new PageInfoCallback();
        group.createAPIItem(ApiKeys.PAGE_INFO, config, callback);
    }

    /**
     * The get page info detail api.
     */
    private void registerPageInfoDetail() {
        // Twenty-one slots. The first ten match the page-info template, and recommendation and
        // entity ids follow. recEntitySource and recPayType are written into the literal rather
        // than held in slots, so they stay the same for every request unless the template is
        // edited.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/page/render?pageId=%s&pageNo=%s&pageSize=%s&u=%s&pu=%s&local=%s&deviceId=%s&area=%s&playPlatform=%s&drmEnabled=%s&recPlayPlatform=%s&recSrc=%s&recEntitySource=ppc&recPayType=7&recCid=%s&recUid=%s&recPpuid=%s&recLocationMode=%s&recZebraQipuId=%s&recBeeQipuId=%s&personQipuId=%s&episodeQipuId=%s&collectionQipuId=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, true);
        PageInfoDetailCallback callback = new PageInfoDetailCallback();
        group.createAPIItem(ApiKeys.PAGE_INFO_DETAIL, config, callback);
    }

    /**
     * The get relation card api.
     */
    private void registerRelationCard() {
        // Twenty-one slots, but without pageNo, pageSize and area. cardRelationId, dataPos and
        // dataNum sit right after drmEnabled, so the value order differs from the detail template
        // even though the counts match.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/page/render?pageId=%s&u=%s&pu=%s&local=%s&deviceId=%s&playPlatform=%s&drmEnabled=%s&cardRelationId=%s&dataPos=%s&dataNum=%s&recPlayPlatform=%s&recSrc=%s&recEntitySource=ppc&recPayType=7&recCid=%s&recUid=%s&recPpuid=%s&recLocationMode=%s&recZebraQipuId=%s&recBeeQipuId=%s&personQipuId=%s&episodeQipuId=%s&collectionQipuId=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, true);
        RelationCardCallback callback = new RelationCardCallback();
        group.createAPIItem(ApiKeys.RELATION_CARD, config, callback);
    }

    /**
     * The preview page info api.
     */
    private void registerPageInfoPreview() {
        // Thirty-seven slots on the preview path: the detail fields plus cardRelationId, dataPos
        // and dataNum, followed by client, session and user values ending with episodeList. If the
        // slots are filled in order, a value placed one slot off shifts every later query
        // parameter.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/page/preview?pageId=%s&pageNo=%s&pageSize=%s&u=%s&pu=%s&local=%s&deviceId=%s&area=%s&playPlatform=%s&drmEnabled=%s&cardRelationId=%s&dataPos=%s&dataNum=%s&recPlayPlatform=%s&recSrc=%s&recEntitySource=ppc&recPayType=7&recCid=%s&recUid=%s&recPpuid=%s&recLocationMode=%s&recZebraQipuId=%s&recBeeQipuId=%s&personQipuId=%s&episodeQipuId=%s&collectionQipuId=%s&ip=%s&clientVersion=%s&uuid=%s&modId=%s&siteId=%s&branchId=%s&ipRecommend=%s&cubeRecommend=%s&sessionId=%s&vipType=%s&userActions=%s&tclp=%s&episodeList=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, true);
        PageInfoPreviewCallback callback = new PageInfoPreviewCallback();
        group.createAPIItem(ApiKeys.PAGE_INFO_PREVIEW, config, callback);
    }

    /**
     * The get activity detail api.
     */
    private void registerActivityDetail() {
        // Four slots. The sixth constructor argument is false here, as it is for getGift, sign,
        // the star, hot-word, suggest, recMessage and confs items; the other items pass true.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/activitydetail?uid=%s&deviceId=%s&activityType=%s&signType=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, false,
                true, true, false);
        ActivityDetailCallback callback = new ActivityDetailCallback();
        group.createAPIItem(ApiKeys.ACTIVITY_DETAIL, config, callback);
    }

    /**
     * The get gift api.
     */
    private void registerGetGift() {
        // POST whose seven values are carried in the query string of the template; no body is set
        // here.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/getgift?code=%s&uid=%s&deviceId=%s&giftId=%s&agenttype=%s&activityType=%s&signType=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_POST,
                false, false, 0, false,
                true, true, false);
        GetGiftCallback callback = new GetGiftCallback();
        group.createAPIItem(ApiKeys.GET_GIFT, config, callback);
    }

    /**
     * The sign api.
     */
    private void registerSign() {
        // Eight slots. The leading code, uid and deviceId match getGift, type takes the place of
        // giftId, and an extra t slot comes last.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/sign?code=%s&uid=%s&deviceId=%s&type=%s&agenttype=%s&activityType=%s&signType=%s&t=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_POST,
                false, false, 0, false,
                true, true, false);
        SignCallback callback = new SignCallback();
        group.createAPIItem(ApiKeys.SIGN, config, callback);
    }

    /**
     * The episode list api.
     */
    private void registerEpisodeList() {
        // The first slot is a path segment, not a query value. With 123, 0, 20, 1 and true in slot
        // order, the path reads api/episodeList/123?pos=0&num=20&status=1&drmEnabled=true.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/episodeList/%s?pos=%s&num=%s&status=%s&drmEnabled=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        EpisodeListCallback callback = new EpisodeListCallback();
        group.createAPIItem(ApiKeys.EPISODE_LIST, config, callback);
    }

    /**
     * The episode video list api.
     */
    private void registerEpisodeVideo() {
        // Same shape as episodeList, with purchaseType in place of status.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/episodeVideo/%s?pos=%s&num=%s&purchaseType=%s&drmEnabled=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        EpisodeVideoCallback callback = new EpisodeVideoCallback();
        group.createAPIItem(ApiKeys.EPISODE_VIDEO, config, callback);
    }


    /**
     * The new device api.
     */
    private void registerNewDevice() {
        // Two slots, devNo then prodNo, on the isNewDev path.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/isNewDev?devNo=%s&prodNo=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        NewDeviceCallback callback = new NewDeviceCallback();
        group.createAPIItem(ApiKeys.NEW_DEVICE, config, callback);
    }

    /**
     * The channel list api.
     */
    private void registerChnList() {
        // Paged by pos and num only, with no user or platform values.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/chnList?pos=%s&num=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        ChnListCallback callback = new ChnListCallback();
        group.createAPIItem(ApiKeys.CHN_LIST, config, callback);
    }

    /**
     * The epg info api.
     */
    private void registerEpgInfo() {
        // A path id slot followed by drmEnabled.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/epgInfo/%s?drmEnabled=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        EpgInfoCallback callback = new EpgInfoCallback();
        group.createAPIItem(ApiKeys.EPG_INFO, config, callback);
    }

    /**
     * The album list api.
     */
    private void registerAlbumList() {
        // Ten slots. pn and ps come after the filter values and before drmEnabled.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/albumList?u=%s&pu=%s&tagValues=%s&fromChnId=%s&chnId=%s&isPurchase=%s&purchaseType=%s&pn=%s&ps=%s&drmEnabled=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        AlbumListCallback callback = new AlbumListCallback();
        group.createAPIItem(ApiKeys.ALBUM_LIST, config, callback);
    }

    /**
     * The search api.
     */
    private void registerSearch() {
        // Nine slots, with key third after u and pu.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/search?u=%s&pu=%s&key=%s&chnId=%s&isPurchase=%s&purchaseType=%s&pn=%s&ps=%s&drmEnabled=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        SearchCallback callback = new SearchCallback();
        group.createAPIItem(ApiKeys.SEARCH, config, callback);
    }

    /**
     * The search intent api.
     */
    private void registerSearchIntent() {
        // Shares the api/search path with the search item but has no key slot. mode, type and kv
        // follow drmEnabled, giving eleven slots.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/search?u=%s&pu=%s&chnId=%s&isPurchase=%s&purchaseType=%s&pn=%s&ps=%s&drmEnabled=%s&mode=%s&type=%s&kv=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        SearchIntentCallback callback = new SearchIntentCallback();
        group.createAPIItem(ApiKeys.SEARCH_INTENT, config, callback);
    }

    /**
     * The resources api.
     */
    private void registerResource() {
        // resId goes in the query here, while pls and resGroup put their id in the path.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/res?resId=%s&pos=%s&num=%s&purchaseType=%s&drmEnabled=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        ResourceCallback callback = new ResourceCallback();
        group.createAPIItem(ApiKeys.RESOURCE, config, callback);
    }

    /**
     * The play list api.
     */
    private void registerPls() {
        // The id fills the path segment, followed by the same pos, num, purchaseType and
        // drmEnabled order as episodeVideo.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/pls/%s?pos=%s&num=%s&purchaseType=%s&drmEnabled=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        PlsCallback callback = new PlsCallback();
        group.createAPIItem(ApiKeys.PLS, config, callback);
    }

    /**
     * The star videos api.
     */
    private void registerStarVideos() {
        // Five slots, with chnIds directly after qipuId and pn and ps before drmEnabled.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/starVideos?qipuId=%s&chnIds=%s&pn=%s&ps=%s&drmEnabled=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, false,
                true, true, false);
        StarVideosCallback callback = new StarVideosCallback();
        group.createAPIItem(ApiKeys.STAR_VIDEOS, config, callback);
    }

    /**
     * The star info api.
     */
    private void registerStarInfo() {
        // Single qipuId slot; batch=1 is fixed in the literal.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/starInfo?qipuId=%s&batch=1",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, false,
                true, true, false);
        StarInfoCallback callback = new StarInfoCallback();
        group.createAPIItem(ApiKeys.STAR_INFO, config, callback);
    }

    /**
     * The hot word api.
     */
    private void registerHotWords() {
        // Only the u and pu slots.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/hotWords?u=%s&pu=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, false,
                true, true, false);
        HotWordsCallback callback = new HotWordsCallback();
        group.createAPIItem(ApiKeys.HOT_WORDS, config, callback);
    }

    /**
     * The search suggest api.
     */
    private void registerSuggest() {
        // u and pu plus the search key, with the same flags as hotWords.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/suggest?u=%s&pu=%s&key=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, false,
                true, true, false);
        SuggestCallback callback = new SuggestCallback();
        group.createAPIItem(ApiKeys.SUGGEST, config, callback);
    }

    /**
     * The rec message api.
     */
    private void registerRecMessage() {
        // Five slots starting with deviceId and passportId, registered with the sixth argument
        // false.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/recMessage?deviceId=%s&passportId=%s&playPlatform=%s&purchaseType=%s&drmEnabled=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, false,
                true, true, false);
        RecMessageCallback callback = new RecMessageCallback();
        group.createAPIItem(ApiKeys.REC_MESSAGE, config, callback);
    }

    /**
     * The host update ota api.
     */
    private void registerHostUpdateOta() {
        // Same query as the host update item, differing only by the ota/ path segment. Editing one
        // template's parameters leaves the other unchanged.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/ota/upgrade?opVer=%s&chip=%s&platformModel=%s&productModel=%s&mem=%s&sdkVer=%s&apkVer=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        HostUpdateOtaCallback callback = new HostUpdateOtaCallback();
        group.createAPIItem(ApiKeys.HOST_UPDATE_OTA, config, callback);
    }

    /**
     * The host update api.
     */
    private void registerHostUpdate() {
        // Seven slots from opVer to apkVer.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/upgrade?opVer=%s&chip=%s&platformModel=%s&productModel=%s&mem=%s&sdkVer=%s&apkVer=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        HostUpdateCallback callback = new HostUpdateCallback();
        group.createAPIItem(ApiKeys.HOST_UPDATE, config, callback);
    }

    /**
     * The plugin update api.
     */
    private void registerPluginUpdate() {
        // Follows the host update query with pluginKeys inserted before apkVer, making eight
        // slots.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/pluginupgrade?opVer=%s&chip=%s&platformModel=%s&productModel=%s&mem=%s&sdkVer=%s&pluginKeys=%s&apkVer=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        PluginUpdateCallback callback = new PluginUpdateCallback();
        group.createAPIItem(ApiKeys.PLUGIN_UPDATE, config, callback);
    }

    /**
     * The plugin update ota api.
     */
    private void registerPluginUpdateOta() {
        // The ota/ counterpart of the plugin update template, with the same eight slots.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/ota/pluginupgrade?opVer=%s&chip=%s&platformModel=%s&productModel=%s&mem=%s&sdkVer=%s&pluginKeys=%s&apkVer=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        PluginUpdateOtaCallback callback = new PluginUpdateOtaCallback();
        group.createAPIItem(ApiKeys.PLUGIN_UPDATE_OTA, config, callback);
    }

    /**
     * The confs api.
     */
    private void registerConfs() {
        // deviceId comes before uid here, the reverse of the uid-first order in the activity and
        // gift templates.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/confs?deviceId=%s&uid=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, false,
                true, true, false);
        ConfsCallback callback = new ConfsCallback();
        group.createAPIItem(ApiKeys.CONFS, config, callback);
    }

    /**
     * The pre_pic api.
     */
    private void registerPrePic() {
        // One qipuId slot; it shares the two trailing false flags with funcs.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/prePic?qipuId=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, false, false);
        PrePicCallback callback = new PrePicCallback();
        group.createAPIItem(ApiKeys.PRE_PIC, config, callback);
    }

    /**
     * The recommend api.
     */
    private void registerRecommend() {
        // Eleven slots, the first in the path. entitySource is fixed in the literal, while payType
        // is a slot, unlike the page templates that fix recPayType.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/recommend/%s?area=%s&playPlatform=%s&entitySource=ppc&payType=%s&cid=%s&uid=%s&ppuid=%s&recLocationMode=%s&purchaseType=%s&num=%s&drmEnabled=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        RecommendCallback callback = new RecommendCallback();
        group.createAPIItem(ApiKeys.RECOMMEND, config, callback);
    }

    /**
     * The Watch As You Like api.
     */
    private void registerWatchAsYouLike() {
        // Ten slots, ending with selectedTags and stationId after the session and action values.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/watchAsYouLike?deviceId=%s&passportId=%s&playPlatform=%s&purchaseType=%s&drmEnabled=%s&requestType=%s&sessionId=%s&userActions=%s&selectedTags=%s&stationId=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        WatchAsYouLikeCallback callback = new WatchAsYouLikeCallback();
        group.createAPIItem(ApiKeys.WATCH_AS_YOU_LIKE, config, callback);
    }

    /**
     * The Tiny Url api.
     */
    private void registerTinyUrl() {
        // POST with no slots, so no request values come from this template.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/tinyurl",
                JAPIInitializeDataType.APIRequestType.APIRequestType_POST,
                false, false, 0, true,
                true, true, true);
        TinyUrlCallback callback = new TinyUrlCallback();
        group.createAPIItem(ApiKeys.TINYURL, config, callback);
    }

    /**
     * The AbTest api.
     */
    private void registerAbTest() {
        // Two slots, deviceId then type.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/abtest?deviceId=%s&type=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        AbTestCallback callback = new AbTestCallback();
        group.createAPIItem(ApiKeys.ABTEST, config, callback);
    }

    /**
     * The RefreshTime api.
     */
    private void registerRefreshTime() {
        // Fixed path with no slots.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/refreshTime",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, false);
        RefreshTimeCallback callback = new RefreshTimeCallback();
        group.createAPIItem(ApiKeys.REFRESH_TIME, config, callback);
    }

    /**
     * The PlayCheck api.
     */
    private void registerPlayCheck() {
        // Two slots, qipuId then drmEnabled.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/playCheck?qipuId=%s&drmEnabled=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, true);
        PlayCheckCallback callback = new PlayCheckCallback();
        group.createAPIItem(ApiKeys.PLAY_CHECK, config, callback);
    }

    /**
     * The Children Mode api.
     */
    private void registerChildrenMode() {
        // Six slots. timing, currentMode and lastPopTimestamp follow the device, passport and
        // platform values.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/children/mode?deviceId=%s&passportId=%s&playPlatform=%s&timing=%s&currentMode=%s&lastPopTimestamp=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, true);
        ChildrenModeCallback callback = new ChildrenModeCallback();
        group.createAPIItem(ApiKeys.CHILDREN_MODE, config, callback);
    }

    /**
     * The Children Suggest api.
     */
    private void registerChildrenSuggest() {
        // Single key slot on the children suggest path.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/childrenSuggest?key=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, true);
        ChildrenSuggestCallback callback = new ChildrenSuggestCallback();
        group.createAPIItem(ApiKeys.CHILDREN_SUGGEST, config, callback);
    }

    /**
     * The Res Group api.
     */
    private void registerResGroup() {
        // A path id slot, then resId, secondaryId, purchaseType and drmEnabled.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/resgroup/%s?resId=%s&secondaryId=%s&purchaseType=%s&drmEnabled=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, true);
        ResGroupCallback callback = new ResGroupCallback();
        group.createAPIItem(ApiKeys.RES_GROUP, config, callback);
    }

    /**
     * The Subscribe Online api.
     */
    private void registerSubscribeOnline() {
        // POST on the template shared with the get and delete subscribe items; only the HTTP
        // method, the key and the callback tell the three apart.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/user/subscribe/%s?uid=%s&deviceId=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_POST,
                false, false, 0, true,
                true, true, true);
        SubscribeOnlineCallback callback = new SubscribeOnlineCallback();
        group.createAPIItem(ApiKeys.SUBSCRIBE_ONLINE, config, callback);
    }

    /**
     * The Get Subscribe Online api.
     */
    private void registerGetSubscribeOnline() {
        // GET variant of the shared subscribe template, with the same three slots.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/user/subscribe/%s?uid=%s&deviceId=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, true);
        GetSubscribeOnlineCallback callback = new GetSubscribeOnlineCallback();
        group.createAPIItem(ApiKeys.GET_SUBSCRIBE_ONLINE, config, callback);
    }

    /**
     * The Delete Subscribe Online api.
     */
    private void registerDeleteSubscribeOnline() {
        // DELETE variant of the shared subscribe template.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/user/subscribe/%s?uid=%s&deviceId=%s",
                JAPIInitializeDataType.APIRequestType.ApiRequestType_DELETE,
                false, false, 0, true,
                true, true, true);
        DeleteSubscribeOnlineCallback callback = new DeleteSubscribeOnlineCallback();
        group.createAPIItem(ApiKeys.DELETE_SUBSCRIBE_ONLINE, config, callback);
    }

    /**
     * The Watch As You Like Stations api.
     */
    private void registerWatchAsYouLikeStations() {
        // playPlatform comes first here, while the watchAsYouLike template starts with deviceId.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/watchAsYouLike/stations?playPlatform=%s&deviceId=%s&passportId=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_GET,
                false, false, 0, true,
                true, true, true);
        WatchAsYouLikeStationsCallback callback = new WatchAsYouLikeStationsCallback();
        group.createAPIItem(ApiKeys.WATCH_AS_YOU_LIKE_STATIONS, config, callback);
    }

    /**
     * The User Relate Device api.
     */
    private void registerUserRelateDeviceBound() {
        // POST with uid and deviceId in the query.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/user/relate/device?uid=%s&deviceId=%s",
                JAPIInitializeDataType.APIRequestType.APIRequestType_POST,
                false, false, 0, true,
                true, true, true);
        UserRelateDeviceBoundCallback callback = new UserRelateDeviceBoundCallback();
        group.createAPIItem(ApiKeys.USER_RELATE_DEVICE_BOUND, config, callback);
    }

    /**
     * DELETE counterpart of the bound registration on the same relate/device template, registered
     * under its own key and callback.
     */
    private void registerUserRelateDeviceUnbound() {
        JAPIItemConfig config = new JAPIItemConfig(
                "api/user/relate/device?uid=%s&deviceId=%s",
                JAPIInitializeDataType.APIRequestType.ApiRequestType_DELETE,
                false, false, 0, true,
                true, true, true);
        UserRelateDeviceUnboundCallback callback = new UserRelateDeviceUnboundCallback();
        group.createAPIItem(ApiKeys.USER_RELATE_DEVICE_UNBOUND, config, callback);
    }

    /**
     * The DeleteAll Subscribe Online api.
     */
    private void registerDeleteAllSubscribeOnline() {
        // DELETE on the subscribe path without the id segment, leaving only the uid and deviceId
        // slots.
        JAPIItemConfig config = new JAPIItemConfig(
                "api/user/subscribe?uid=%s&deviceId=%s",
                JAPIInitializeDataType.APIRequestType.ApiRequestType_DELETE,
                false, false, 0, true,
                true, true, true);
        DeleteAllSubscribeOnlineCallback callback = new DeleteAllSubscribeOnlineCallback();
        group.createAPIItem(ApiKeys.DELETE_ALL_SUBSCRIBE_ONLINE, config, callback);
    }
}
