/*
 * Collects app-wide constants in two nested holders: Common mixes fixed status codes, server
 * result codes and verification-code keys with shared mutable static state, and Http lists request
 * paths that are resolved against one of three base addresses. No logic runs here except static
 * initialization. The dock result object, the dock list and the timer map are created when Common
 * is first loaded, and the other mutable fields start at Java defaults. These fields are plain
 * statics, so every screen that reads or writes them shares one copy for the life of the process.
 * A value set on one screen stays visible on the next until something overwrites it.
 */
package com.bribevan.smartlogistics.consignor.utils;

import com.bribevan.smartlogistics.consignor.bean.DocksResult;
import com.bribevan.smartlogistics.consignor.ui.view.azlist.AZItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 常量
 */
public class ConstantUtils {

    /**
     * The final int and String fields here are compile-time constants that the compiler inlines
     * into callers, so changing one means recompiling every class that uses it. The non-final
     * statics further down hold shared runtime state.
     */
    public static class Common {
        /**
         * OK through ONLY_GPS_WORK form the status range 0 to 4, so success is a single comparison
         * against 0.
         */
        public static final int OK = 0;
        public static final int NO_LISTENER = 1;
        public static final int NO_PROVIDER = 2;
        public static final int NO_LOCATIONMANAGER = 3;
        public static final int ONLY_GPS_WORK = 4;             //只开启GPS
        /**
         * GO_TO_GPS lies far outside the 0 to 4 status range, so it cannot collide with those
         * values when both are checked in one place.
         */
        public static final int GO_TO_GPS = 10001;

        /**
         * Payment-mode keys are matched as strings, so their exact lowercase and underscore
         * spelling has to match the values used wherever a mode is chosen.
         */
        public static final String WALLET = "wallet";
        public static final String ALLIN_WEIXIN = "allin_weixin";        //通联微信支付
        public static final String ALLIN_ALIPAY = "allin_alipay";        //通联支付宝支付
        public static final String ALLIN_QUICKPAY = "allin_quickpay";  //通联快捷银行卡支付
        public static final String ALLIN_OFFLINE = "allin_offline";        //通联线下支付


        /**
         * Each of these keys names a separate verification-code flow and also seeds one entry of
         * mapCountDownTimeer, so every flow can hold its own countdown.
         */
        public static final String MODIFYPHONE_NEW_ALLIN = "modifyPhone_new_allin";   //修改通联手机号
        public static final String MODIFYPHONE_OLD_ALLIN = "modifyPhone_old_allin";
        public static final String MODIFYPHONE_NEW = "modifyPhone_new";        //修改手机号
        public static final String MODIFYPHONE_OLD = "modifyPhone_old";
        public static final String RECHARGE_SEND = "recharge_send";          //充值提现验证码
        /**
         * ORDER_SEND's value uses upper case after the underscore. String comparison is
         * case-sensitive, so "order_send" would not match it.
         */
        public static final String ORDER_SEND = "order_SEND";                //下单验证码

        /**
         * These timer references start null. Because they are static, a stored timer and the views
         * it holds stay reachable after the screen that created it is gone, until the field is set
         * back to null.
         */
        public static CountDownTimerUtils mCountDownTimerUtils;
        public static CountDownTimerUtils mCountDownTimerUtilsOldPhone;
        public static CountDownTimerUtils mCountDownTimerUtilsNewPhone;

        /**
         * The refresh direction is signed, 1 for pull-down and -1 for pull-up, so the sign alone
         * tells the two apart.
         */
        public static final int RefurbishMode_DROP_DOWN = 1;  //下拉
        public static final int RefurbishMode_DROP_UP = -1;  //上拉

        /**
         * 200000 and 1002 stand apart from the six-digit 42xxxx business codes below, so a
         * response can be sorted first by this token or login case.
         */
        public static final int code_200000 = 200000; //token过期

        public static final int code_1002 = 1002; //登录失败

        /**
         * Login mode values are 1 and 2, distinct from the status codes 0 to 4 above even though
         * the ranges overlap at 1 and 2, so a value means something only next to the field it came
         * from.
         */
        public static final int code_login_mobile = 1; //验证码登录
        public static final int code_login_mobile2 = 2; //密码登录

        /**
         * The code_NN suffix does not encode the value: code_11 is 421400 and code_3 is 421100.
         * When matching a server response, compare against the number, not the name.
         */
        public static final int code_11 = 421400; //String mobile不合法
        public static final int code_12 = 421401; //String mobile已存在
        public static final int code_13 = 421402; //String mobile或验证码不对
        public static final int code_14 = 521999; //String 微信未关联
        public static final int code_15 = 421403; //String 注册来源未知

        /**
         * code_2 (421999) and code_14 (521999) differ only in the leading digit, so a check on the
         * last three digits alone cannot tell them apart.
         */
        public static final int code_2 = 421999; //String 其他错误

        public static final int code_3 = 421100; //String   mobile不合法

        public static final int code_4 = 421121; //String   一分钟内，同一手机号只能获取1次验证码
        public static final int code_5 = 421102; //String   一个ip地址在15分钟内只能获取5次
        /**
         * code_6 (421200) and code_7 (421201) are adjacent numbers for different failures, so each
         * needs an exact comparison and not a range check.
         */
        public static final int code_6 = 421200; //String   验证码错误、过期

        public static final int code_7 = 421201; //String   原密码错误
        public static final int code_8 = 421202; //String   密码重复
        /**
         * From here on the names carry their value, for example code_421300 equals 421300, so the
         * mismatch described for code_11 does not apply to them.
         */
        public static final int code_421300 = 421300;//当前可用余额不足
        public static final int code_421301 = 421301;//提现卡已删除

        /**
         * The wallet codes 421404 to 421445 are not contiguous. A range check would also catch
         * unlisted values such as 421412, so compare against each code exactly.
         */
        public static final int code_421404 = 421404;//码上货通文档-流程异常
        public static final int code_421411 = 421411;/*码上货通文档-未绑定银行卡*/
        public static final int code_421420 = 421420;/*码上货通文档-银行卡户名不一致*/
        public static final int code_421421 = 421421;/*码上货通文档-已经设置过付款密码*/
        public static final int code_421422 = 421422;/*码上货通文档-付款密码操作类型异常*/
        public static final int code_421425 = 421425;/*码上货通文档-交易无效*/
        public static final int code_421436 = 421436;/*码上货通文档-账户不存在*/
        public static final int code_421445 = 421445;/*码上货通文档-签约异常*/


        public static final int code_430001 = 430001;
        public static final int code_430002 = 430002;
        public static final int code_430003 = 430003;
        public static final int code_430004 = 430004;

        public static final int code_430015 = 430015;
        public static final int code_430016 = 430016;


        /**
         * The names and values differ: user_id holds the key "app_id" and user_token holds
         * "app_token". Anything written under these keys must be read back with the same strings.
         */
        public static final String user_id = "app_id";
        public static final String user_token = "app_token";

        public static final String tx_bankid = "tx_bankid";
        //是否开启注册奖励
        public static boolean isOpenRegAward = false;

        //选择微信后从微信回到上个界面 开启读秒
        public static boolean isWxComeBack = false;

        //是否显示隐私协议
        public static boolean isShowPrivacy = false;

        /**
         * UserID has no initializer, so it stays null until assigned, and any use of it before
         * then has to allow for null.
         */
        public static String UserID;
        /**
         * Both freight bounds are boxed Double with no initializer. They stay null until assigned,
         * and unboxing either one in arithmetic before then throws NullPointerException.
         */
        public static Double RECOMMENDED_FREIGHTPER_TON_MIN;//推荐运费区间
        public static Double RECOMMENDED_FREIGHTPER_TON_MAX;//推荐运费区间

        /**
         * This field has no initializer, so the first comparison against it sees null and has to
         * handle that case.
         */
        public static String mDocksResultMD5;//货运缓存装卸货码头重复性

        /**
         * mDocksResult is created eagerly, so it is non-null unless some code reassigns it, and
         * its contents carry over between screens.
         */
        public static DocksResult mDocksResult = new DocksResult();//货运

        /**
         * The selected tab is kept as a nullable String, so comparisons against it are text
         * comparisons and have to allow for null before the first assignment.
         */
        public static String mTranceNum ;//底部标签选中tab

        public static String comfromFlag;//主页启动 主页重启

        /**
         * This field is a plain boolean field, so it reads false until something sets it.
         */
        public static boolean isSavedInstanceState;         //是否是从前台回到内存中

        public static String ORDER_SEARCH_CONTENT;//订单搜索历史

        /**
         * The list is created once and is static, so it keeps its entries for the whole process.
         * Code that rebuilds it has to clear it first, or entries pile up.
         */
        public static List<AZItemEntity<String>> mAZItemEntity = new ArrayList<>();//装卸货码头缓存

        /**
         * isLoadLocation is the only flag in Common that starts true; every other boolean here
         * begins false.
         */
        public static boolean isLoadLocation = true;//定位

        //Key-name  Value-countDownTimerUtils
        public static HashMap<String, CountDownTimerUtils> mapCountDownTimeer = new HashMap<String, CountDownTimerUtils>() {
            {
                // Double-brace initialization builds an anonymous HashMap subclass and puts the
                // six code keys with null values. containsKey is therefore true for each of them
                // from the start, but get returns null until a timer is stored, so callers have to
                // null-check the value and not just the key.
                put(MODIFYPHONE_OLD, null);
                put(MODIFYPHONE_NEW, null);
                put(MODIFYPHONE_OLD_ALLIN, null);
                put(MODIFYPHONE_NEW_ALLIN, null);
                put(RECHARGE_SEND, null);
                put(ORDER_SEND, null);
            }
        };

        //通联网址
        public static final String ALLIN_QUICK_BANK_LIST = "https://portal.example/privacy/233.html";        //银行卡列表
        /**
         * These page addresses are complete literals, not paths relative to any Http base URL.
         */
        public static final String ALLIN_REM_BANK_LIST = "https://portal.example/privacy/234.html";        //开通银行卡列表
        public static final String ALLIN_REM_DESC = "https://portal.example/privacy/235.html";        //开通银行卡说明
    }

    /**
     * Most paths have no leading slash, so they resolve beneath whichever base URL they are joined
     * to. The bank-card deletion path starts with a slash, and under standard relative-URL
     * resolution that makes it resolve from the host root. Brace segments such as {id}, {cardNo}
     * or {shipId} are placeholders that have to be filled in before a request is sent.
     */
    public static class Http {

        /**
         * Each base ends with a slash. Under standard resolution a relative path is appended after
         * that slash, whereas a base without it would lose its last path segment.
         */
        public static final String BASE_URL = "https://api.example/";
        public static final String BASE_URL_INSURANCE = "https://insurance.example/";
        /**
         * This base already carries the wharf/ segment, so a path such as cnor/wharf/booking/berth
         * resolves beneath it.
         */
        public static final String BASE_URL_WHARF = "http://203.0.113.10:31001/wharf/";//码头


        //http
        public static final String accountBalace = "wallet/account";//账户余额
        /**
         * accountDetailsList and walletTradeRecordsID share the wallet/trade-records prefix; the
         * detail path only adds the record id.
         */
        public static final String accountDetailsList = "wallet/trade-records";//流水账目列表
        public static final String accountDetails = "account-details/{id}";//流水账目详情
        public static final String accountRecharge = "wallet/recharge";//充值申请
        /**
         * accountRechargeCheck has no v2 segment and walletRechargeCheck does, so the two strings
         * point at different endpoints.
         */
        public static final String accountRechargeCheck = "wallet/recharge/check/{id}";//充值结果检测
        public static final String cnorAssignTransporters = "cnor/assign-transporters"; //指定运输人员
        public static final String cnorCommentTags = "cnor/comment-tags"; //订单评论标签
        /**
         * cnorOrdersUnloading and ordersUnloading hold the same string, so either name produces
         * the same request path.
         */
        public static final String cnorOrdersUnloading = "cnor/orders/{id}/unloading"; //订单卸货
        public static final String cnorOrderStat = "cnor/order-stat"; //订单统计
        /**
         * The pay-SMS paths carry a v2 segment and cnorOrdersPayApply does not, so versioned and
         * unversioned order-pay paths cannot be swapped.
         */
        public static final String cnorOrdersPayConfirmSMS = "cnor/orders/v2/{id}/pay/confirm-sms"; //确认发送支付短信
        public static final String cnorOrdersPayResendCaptcha = "cnor/orders/v2/{id}/pay/resend-captcha"; //重新发送支付短信验证码
        /**
         * Three constants hold cnor/orders/{id}/pay, so the string alone cannot tell their calls
         * apart.
         */
        public static final String cnorOrdersPayApply = "cnor/orders/{id}/pay"; //申请支付
        public static final String cnorOrderIdPayCheck = "cnor/orders/{id}/pay"; //线下支付信息
        public static final String cnorOrderIdPay = "cnor/orders/{id}/pay"; //线下支付信息
        public static final String cnorCancelReasons = "cnor/cancel-reasons"; //订单取消理由
        public static final String cnorOrderIdTimelines = "cnor/orders/{id}/timelines"; //订单流程
        public static final String cnorOrderIdReceived = "cnor/orders/{id}/received"; //未知接口
        public static final String cnorTransportersIid = "cnor/transporters/{id}"; //运输人员信息
        public static final String cnorTransporters = "cnor/transporters"; //运输人员列表
        public static final String cnorBrokers = "cnor/brokers"; //经纪人列表
        public static final String cnorCarrierID = "cnor/carrier/{id}";
        /**
         * Despite its crir prefix, crirPromoteUserOrder's value starts with cnor/; the value, not
         * the name, decides the path.
         */
        public static final String crirPromoteUserOrder = "cnor/promote-user-orders/{id}";
        /**
         * The string is joined from BASE_URL and "home" at compile time, so home is already a
         * complete address. Joining it onto a base again would repeat the base.
         */
        public static final String home = BASE_URL + "home"; //主页
        public static final String cargo_catgs = "cnor/cargo-catgs"; //货物类别
        /**
         * The secure-order paths share the app/api/secure/order/ prefix, which no other path here
         * uses.
         */
        public static final String secureOrderAdd = "app/api/secure/order/add"; //添加货物保险
        public static final String secureOrderCancel = "app/api/secure/order/{id}/cancel"; //取消保险
        public static final String secureOrderCompanyList = "app/api/secure/order/company/list"; //保险列表
        public static final String secureOrderGet = "app/api/secure/order/get/{id}"; //保险详情
        public static final String secureOrderStatus = "app/api/secure/order/status/{id}"; //获取保单状态
        public static final String secureOrderUpdate = "app/api/secure/order/update"; //更新保险
        public static final String walletAccountSignCheck = "wallet/account/v2/sign/check"; //登记转账账户是否为签约账户



        /**
         * The booking paths start with cnor/wharf/. wharfCancel's placeholder is {wharfOrderId}
         * and not {id}, so it is filled under a different name.
         */
        public static final String wharfBerth = "cnor/wharf/booking/berth"; //泊位接口
        public static final String wharfInfo = "cnor/wharf/booking/info";//预留
        public static final String wharfConfirmInfo = "cnor/wharf/booking/confirm/info";//确认订单
        public static final String wharfCancel = "cnor/wharf/booking/cancel/{wharfOrderId}"; //订单取消
        public static final String wharfDetail = "cnor/wharf/booking/detail"; //订单详情
        public static final String wharfSelectList = "cnor/wharf/wharf-berth/selected/list"; //已选泊位列表
        public static final String wharfFleet = "cnor/wharf/booking/notify-fleet"; //上报车队
        public static final String wharfTimeList = "cnor/wharf/booking/optional-time/list"; //可选时间列表




        public static final String sysAvatars = "user/sys-avatars"; //系统头像
        /**
         * profileIdentification, userProfileIdentification and isProfileIdentification all hold
         * user/profile/identification.
         */
        public static final String profileIdentification = "user/profile/identification"; //授权结果上报

        public static final String cargoCatgsList = "cnor/recent-cargo-catgs";     //货品列表
        /**
         * The update path fills {cargoCatgId}, while the list path takes no placeholder.
         */
        public static final String cargoCatgsUpdata = "cnor/recent-cargo-catgs/{cargoCatgId}";     //更新货品列表

        public static final String regions_cities = "cfg/regions/cities";     //获取所有省份城市
        /**
         * This path sits under cfg/recent-regions while regions_cities sits under cfg/regions, so
         * the two are separate resources.
         */
        public static final String regionsCitiesRegionId = "cfg/recent-regions/{regionId}";     //城市区

        public static final String joinActivites = "cnor/join-activities";     //参与活动
        public static final String ordersCancel = "cnor/orders/{id}/cancel";     //取消订单
        /**
         * ordersCommentList and ordersComment share cnor/orders/{id}/comment.
         */
        public static final String ordersCommentList = "cnor/orders/{id}/comment";     //评论列表
        public static final String ordersComment = "cnor/orders/{id}/comment";     //评论
        public static final String consignrgOrgsInfo = "user/consign-orgs/{id}";     //委托机构信息
        //删除银行卡
        public static final String delBankCard = "/wallet/bank-cards/{id}";    //删除银行卡
        public static final String ordersUnloading = "cnor/orders/{id}/unloading";//卸货
        public static final String ordersLoading = "cnor/orders/{id}/loading";//装货
        public static final String ordersInsurance = "cnor/orders/{id}/insurance";//订单保险
        public static final String ordersInfo = "cnor/orders/{id}";//订单详情
        /**
         * pallets, myPallets and ordersConfirm all hold cnor/pallets, while crirPalletsList
         * switches the prefix to crir/.
         */
        public static final String orders = "cnor/orders";     //创建订单
        public static final String pallets = "cnor/pallets";     //查询货盘列表
        public static final String myPallets = "cnor/pallets";     //货盘列表
        public static final String crirPalletsList = "crir/pallets";     //货盘列表
        public static final String subsidies = "crir/waybills/{id}/subsidies";
        public static final String ordersCost = "cnor/freight/calculation";     //货物费用计算
        /**
         * palletsModify and palletsUse share pallets/{id} with no cnor/ prefix, whereas
         * palletsDelete uses cnor/pallets/{id}.
         */
        public static final String palletsModify = "pallets/{id}";     //修改货盘
        public static final String palletsAdd = "pallets";     //添加货盘
        public static final String palletsUse = "pallets/{id}";     //使用货盘
        public static final String palletsDelete = "cnor/pallets/{id}";     //删除货盘
        public static final String ordersConfirm = "cnor/pallets";     //确认订单
        /**
         * transportPlansAdd and transportPlansList share one string, and transportPlansModify and
         * transportPlansInfo share the {id} form.
         */
        public static final String transportPlansAdd = "transport-plans";     //添加物流方案
        public static final String transportPlansList = "transport-plans";     //物流方案列表
        public static final String transportPlansModify = "transport-plans/{id}";     //物流方案修改
        public static final String transportPlansInfo = "transport-plans/{id}";     //物流方案详情
        public static final String transportOrgs = "user/consign-orgs";     //委托机构列表
        public static final String userProfileIdentification = "user/profile/identification";     //实名认证

        public static final String banks = "wallet/banks";     //银行列表
        public static final String accountWithdrawal = "account/withdrawal";     //提现
        /**
         * bankCards, myBankCards and bankCardsBindV2 all hold wallet/bank-cards, while
         * bankCardsListV2 drops the wallet/ prefix.
         */
        public static final String bankCards = "wallet/bank-cards";     //绑定银行卡
        public static final String myBankCards = "wallet/bank-cards";     //查询绑定的银行卡
        public static final String accountUser = "wallet/account";     //账户基础信息
        public static final String withdrawalApply = "wallet/withdrawal/apply";     //提现申请
        /**
         * Four password constants share wallet/password, and walletPasswordCheck adds /check.
         */
        public static final String modAccountPassword = "wallet/password";     //余额支付修改密码
        public static final String setAccountPassword = "wallet/password";     //设置账户密码
        public static final String walletPasswordCheck = "wallet/password/check";     //检查是否有账户密码
        public static final String isWalletPassword = "wallet/password";     //是否设置过账户密码

        public static final String payModes = "pay/pay-modes";     //获取后支付方式
        public static final String bankCardsBindV2 = "wallet/bank-cards";     //绑定银行卡
        /**
         * withdrawalApplyV2 leaves out the wallet/ prefix that withdrawalApply carries.
         */
        public static final String withdrawalApplyV2 = "withdrawal/apply";//提现

        public static final String paySandCreatePayParam = "pay/sand/createPayParam";     //创建交易请求参数
        public static final String bankCardsListV2 = "bank-cards";     //银行卡列表
        public static final String bankCardsV2 = "bank-cards/{id}";     //银行卡基础信息

        /**
         * walletAccountPayInfo and accountOfflinePayInfo are the same string.
         */
        public static final String walletAccountPayInfo = "wallet/account/v2/offline_pay_info";     //线下支付信息
        /**
         * The bank-card code-send path sits under wallet/bank-cards/v2, while the bind and unbind
         * code-send paths sit under wallet/account/v2.
         */
        public static final String walletAccountBindCodeSend = "wallet/account/v2/bind-code/send";     //绑定银行卡获取验证
        public static final String bankCardsCodeSend = "wallet/bank-cards/v2/code/send";     //绑定银行卡获取验证
        public static final String walletAccountUnbindCodeSend = "wallet/account/v2/unbind-code/send";     //解绑银行卡获取证
        public static final String accountOfflinePayInfo = "wallet/account/v2/offline_pay_info";     //查询自动打款线下充值时效及虚拟账户信息
        public static final String walletAccountContractSign = "wallet/account/v2/contract/sign";     //租船模式运单签约

        public static final String withdrawalCharge = "wallet/withdrawal/charge";     //提现手续费
        public static final String rechargeAmounts = "wallet/recharge-amounts";     //自定义充值金额
        /**
         * walletRechargeApply holds the same string as accountRecharge.
         */
        public static final String walletRechargeApply = "wallet/recharge";//充值申请

        //    ----------------------------------钱包-----------------------------------------
        public static final String walletAccountPhoneUnbind = "wallet/account/v2/phone/unbind";//手机号解绑
        public static final String walletAccountPhoneBind = "wallet/account/v2/phone/bind";//手机号绑定
        public static final String walletAccountPhoneUnanimous = "wallet/account/v2/phone/unanimous";
        public static final String walletAccountCheck = "wallet/account/v2/check";//码上货通链接-检测钱包开通状态
        public static final String walletAccountPaypwdCheck = "wallet/account/v2/pay-pwd/check";
        /**
         * walletAccountPaypwdSet holds the same pay-pwd/check string as walletAccountPaypwdCheck.
         */
        public static final String walletAccountPaypwdSet = "wallet/account/v2/pay-pwd/check";
        public static final String walletAccountPaypwdMdy = "wallet/account/v2/pay-pwd/modify";

        /**
         * The {cardNo} value becomes a path segment of its own.
         */
        public static final String walletBankCardNo = "wallet/bank-card/{cardNo}";//依据银行帐号获取银行卡简要信息

        public static final String walletTradeRecordsID = "wallet/trade-records/{id}";//流水详情
        public static final String walletRechargeConfirm = "wallet/recharge/v2/confirm";//查询是否已经成功充值
        public static final String walletRechargeCheck = "wallet/recharge/v2/check/{id}";/*验证通联充值是否成功（线上）*/

        /**
         * The ship paths use two prefixes: the cfg/shipxy/ ones take no placeholder, while the
         * map/h5/ ones embed {shipId}.
         */
        public static final String shipxyGetMmsiByParamters = "cfg/shipxy/getMmsiByParamters";/*获取MSSI*/
        public static final String shipxyGetShipHistorTrack = "map/h5/getShipTrack/{shipId}";/*获取船舶历史轨迹*/
        public static final String shipxyGetShipInOutPort = "cfg/shipxy/getShipInOutPort";/*获取船靠离记录*/
        public static final String shipxyGetShipLatest = "map/h5/getSingleShip/{shipId}";/*获取船舶最新位置信息*/
        public static final String shipxyGetShipStaitcInfo = "cfg/shipxy/getShipStaitcInfo";/*获取船舶静态信息*/

        /*账户*/
        public static final String isProfileIdentification = "user/profile/identification";/*判断用户是否实名*/

        public static final String payAllinInfo = "pay/allin/bill/pay-info";/*码上货通人工支付*/


        public static final String login_mobile = "user/login/mobile";//以手机号加密码或验证码的方式登录
        public static final String login_username = "user/login/username";//以用户名的方式登录
        public static final String loginWeixin = "user/login/weixin";//以微信扫描的方式登录
        public static final String user_logout = "user/logout";//退出登录
        public static final String user_password = "user/password";
        /**
         * mobile_captcha and mobile_captcha_check hold the same cfg/mobile/captcha path.
         */
        public static final String mobile_captcha = "cfg/mobile/captcha";//发送手机短信验证码
        public static final String mobile_captcha_check = "cfg/mobile/captcha";//检查手机短信验证码
        public static final String profile = "user/profile/consignor";//获取个人信息
        /**
         * modify_profile_password and set_profile_password share one path, and so do profileAvatar
         * and profile_avatar.
         */
        public static final String modify_profile_password = "user/profile/password";//修改用户密码
        public static final String set_profile_password = "user/profile/password";//设置用户密码
        public static final String profile_mobile = "user/profile/mobile";//修改当前用户的绑定手机号
        public static final String profile_gender = "user/profile/gender";//修改当前用户的性别
        public static final String profileAvatar = "user/profile/consignor/avatar";//设置用户头像
        public static final String profile_avatar = "user/profile/consignor/avatar";//设置用户头像
        public static final String profile_nickname = "user/profile/consignor/nickname";//设置用户昵称
        public static final String profilePromoCode = "user/profile/promo-code";//创建推广码
        public static final String userPromotions = "user/promotions";//查询指定用户的推广信息
        public static final String userPromotionsCount = "user/promotion-stat/count";//获取指定用户的累计推广总收入

        public static final String ad_puts = "cfg/ad-puts"; //广告 ：新闻资讯、货源信息、资讯详情）

        //货运码上报 添加
        public static final String docks = "cnor/docks";
        //货运码上报 修改
        public static final String docksId = "cnor/docks/{id}";
        /*货运码头5条历史*/
        public static final String recentDocksList = "cnor/recent-docks";
        /**
         * recentDocksUpdata fills {dockId}, whereas docksId uses {id}.
         */
        public static final String recentDocksUpdata = "cnor/recent-docks/{dockId}";
        /*省份列表*/
        public static final String regions_province = "cfg/regions";
        /*船闸*/
        public static final String sluices = "cfg/sluices";

        public static final String app_version = "cfg/client-version"; //检查版本
        /**
         * {mpType} picks the configuration type that goes into the path.
         */
        public static final String mpMpType = "cfg/mp/{mpType}";    //读取某种类型的系统配置，若不存在返回默认值
        /**
         * consign_orgs holds the same string as transportOrgs.
         */
        public static final String consign_orgs = "user/consign-orgs";         //委托机构列表
        public static final String consignOrgsCheck = "user/consign-orgs/check";         //检查委托机构
        public static final String profile_consign_org = "user/profile/consignor/consign-org";         //绑定委托机构
        public static final String profile_integral_logs = "user/profile/consignor/integral-logs";         //积分记录

        public static final String messages_reads = "cnor/messages/reads";         //全部标为已读
        public static final String messages_unreads_count = "cnor/messages/unreads/count";         //未读消息数量
        /**
         * delete_message and put_message share cnor/messages/{id}.
         */
        public static final String delete_message = "cnor/messages/{id}";         //删除消息
        public static final String put_message = "cnor/messages/{id}";         //更标为已读状态
        public static final String messages = "cnor/messages";         //消息列表

        /*意见反馈*/
        public static final String feedbacks = "cfg/feedbacks"; //POST  添加意见反馈

        public static final String inviteRegAward = "cnor/invite/reg-award";     //开启晒单奖励

        /**
         * luckDrawOrderID is luckDrawOrder with {id} appended.
         */
        public static final String luckDrawOrder = "cnor/luck-draw/order";     //抽奖
        public static final String luckDrawOrderID = "cnor/luck-draw/order/{id}";     //抽奖结果


        /**
         * userPromotionsList holds the same user/promotions path as userPromotions.
         */
        public static final String userPromoterCheck= "user/promoter/check";     //老用户推荐
        public static final String userPromoterPromo= "user/promoter/promo";     //老用户  确认推荐
        public static final String userPromotionsList= "user/promotions";     //我的推广列表


    }

}
