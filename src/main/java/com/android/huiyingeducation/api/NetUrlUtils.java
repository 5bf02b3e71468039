/*
 * Builds the full address of every server endpoint the app calls by appending a relative path to
 * one shared base address. The base comes from the system property "app.baseurl", or the built-in
 * default when that property is unset. It is read once, when the class is first initialized. All
 * the other strings are then fixed by their static initializers, running in the order they are
 * declared. The one exception is BASEURL_OSS, a separate literal host that shares nothing with the
 * base.
 */
package com.android.huiyingeducation.api;

public class NetUrlUtils {
    // 基本路径
    public static String BASEURL = System.getProperty("app.baseurl", "https://edu.example/app/api/v1/");
    /**
     * No field in this class is built from this host, so changing it leaves every BASEURL-derived
     * endpoint as it was. It is a plain literal and does not read any system property.
     */
    public static String BASEURL_OSS = "http://oss.example/";
    //注册登录页面
    //验证码登录
    public static String CODE_LOGIN = BASEURL + "member/smsLogin";
    //注册账号
    public static String REGISTER_ACCOUNT = BASEURL + "member/register";
    // 账号密码登录
    public static String PWD_LOGIN = BASEURL + "member/login";
    // 忘记密码
    public static String FORGET_PWD = BASEURL + "member/forgetPassword";

    //首页
    //首页banner
    public static String GET_BANNER_LIST = BASEURL + "banner/getBannerByLocation";
    //课程分类
    public static String GET_CATEGORY_LIST = BASEURL + "category/listAll";
    //我的优惠券
    public static String GET_MY_COUPON = BASEURL + "coupon/getUserCoupon";

    //获取订单列表
    public static String GET_ORDER_LIST = BASEURL + "order/list";


    //资讯
    //资讯列表
    public static String GET_ARTICLE_LIST = BASEURL + "article/list";
    //资讯分类列表
    public static String GET_TABTYPE_LIST = BASEURL + "article/type";
    //资讯详情
    public static String GET_NEWS_DETAILS = BASEURL + "article/detail";

    //课程
    //课程列表
    public static String GET_COURSE_LIST = BASEURL + "course/list";
    //课程详情
    public static String GET_COURSE_DETAIL = BASEURL + "course/detail";
    //获取课程优惠券
    public static String GET_COURSE_COUPON = BASEURL + "coupon/getSpuCoupons";
    //获取课程评价列表
    public static String GET_COURSE_EVALUATE = BASEURL + "course/evaluateList";
    //生成订单
    public static String CREATE_ORDER = BASEURL + "order/placeOrder";
    //最近学习
    public static String ZJXX_COURSE = BASEURL + "course/recentLearning";
    //获取已购课程列表
    public static String GET_YGST_LIST = BASEURL + "course/myCourseList";


    //做题考试
    //获取模拟考试列表
    public static String GET_MNST_LIST = BASEURL + "memberTestPaper/getTestPaper";
    //获取试卷题目
    public static String GET_SJ_TM = BASEURL + "question/getQuestionByTestPaper";
    //交卷返回分数
    public static String GET_TEST_SCORE = BASEURL + "question/getScore";
    //获取答题卡
    public static String GET_TEST_DTK = BASEURL + "errorsQuestion/geterrorsDetails";
    //获取章节测试列表
    public static String GET_CHAPTER_TEST_LIST = BASEURL + "testPaper/getChapterTestPaper";

    //获取所购课程班信息
    public static String GET_BUYCOURSE_CLASS = BASEURL + "course/getMemberCourseClass";


    //客户模块
    //获取个人信息
    public static String GET_MEMBER_INFO = BASEURL + "member/memberInfo";
    //获取收货地址列表
    public static String GET_ADDRESS_LIST = BASEURL + "member/address/list";
    //添加收货地址
    public static String ADD_ADDRESS = BASEURL + "member/address/addAddress";
    //删除收货地址
    public static String DELETE_ADDRESS = BASEURL + "member/address/deleteAddress";
    //修改收货地址
    public static String EDIT_ADDRESS = BASEURL + "member/address/editAddress";
    //获取订单中的物流信息
    public static String GET_ORDER_EXPRESS = BASEURL + "order/expressDetails";
    //课程计时卡片状态查询
    public static String COURSE_CARD_QUERY = BASEURL + "course/courseCardQuery";
    //计时卡片课程开始播放
    public static String COURSE_CARD_USE = BASEURL + "course/courseCardUse";
    //获取消息数量
    public static String GET_UNREAD_MSG_NUM = BASEURL + "msg/queryUnreadCount";
    //获取最新一条消息
    public static String GET_UNREAD_MSG = BASEURL + "msg/queryUnread";
    //获取消息列表
    public static String GET_MSG_LIST = BASEURL + "msg/queryMag";
    //获取课程评价
    public static String COURSE_COMMENT = BASEURL + "course/evaluate";
    //修改会员信息
    public static String EDIT_MEMBER_MSG = BASEURL + "member/edit";
    //提交意见反馈
    public static String SUBMIT_YJFK = BASEURL + "feedback/submit";
    //发送验证码
    public static String GET_SMS_CODE = BASEURL + "sms/aliSend";
    //领取优惠券
    public static String RECIVE_COUPON = BASEURL + "coupon/receive";
    //获取讲义列表
    public static String GET_COURSE_HANDOUT = BASEURL + "course/handoutList";
    //获取答题详情返回
    public static String GET_ANSWER_RESULT = BASEURL + "question/getSubmitReturn";
    //绑定手机号
    public static String BIND_PHONE = BASEURL + "member/updateMobile";
    //修改密码
    public static String UPDATE_PWD = BASEURL + "member/updatePassword";
    //获取默认地址
    public static String GET_DEFAULT_ADDRESS = BASEURL + "member/address/getDefaultAddress";
    //订单中可用的优惠券列表
    public static String GET_CREATEORDER_COUPON = BASEURL + "coupon/getMemberCanUseCoupon";
    //统一支付接口
    public static String ORDER_PAY = BASEURL + "pay/generalPay ";
    //完成订单
    public static String ORDER_COMPLETE = BASEURL + "order/completeTheOrder";
    //根据单号查询物流信息
    public static String ORDER_EXPRESS_DETAILS = BASEURL + "order/orderExpressDetails";
    //消息读取
    public static String READ_MSG = BASEURL + "msg/updateMsgStatus";
    //微信授权登录
    public static String WECHAT_LOGIN = BASEURL + "member/wxLogin";
    //获取已购课程分类
    public static String GET_BUY_COURSE_SORT = BASEURL + "course/myCourseCategoryList";
    //发送课程学习记录
    public static String SEND_COURSE_RECORD = BASEURL + "course/courseRecord";
    //微信号绑定
    public static String BIND_WECHAT = BASEURL + "member/bindToWechat";
    //用户取消订单
    public static String SEND_CANCEL_ORDER = BASEURL + "order/cancelOrder";
    //用户选择课程获取课程章节
    public static String GET_CHAPTER_MSG = BASEURL + "course/selectChapterBySubjectId";
    //用户选课获取老师
    public static String GET_TEACHER_LIST = BASEURL + "course/selectYearList";

    //真题模拟接口
    public static String QUESTION_BANK_TEST_LIST = BASEURL + "testPaper/myRealTestPaper";


    //每日一练
    public static String PRACITCE_DAILY_DATA = BASEURL + "testPaper/Dailyselect";
    //每日一练课程切换
    public static String DAILY_COURSE_LIST = BASEURL + "testPaper/switchCourse";
    //每日一练科目切换
    public static String DAILY_SUBJECT_LIST = BASEURL + "testPaper/switchSubjects";
    //每日一练（查询试题）
    public static String DAILY_QUESTION_LIST = BASEURL + "question/getPracticeDaily";
    //每日一练查询总题目数
    public static String QUERY_QUESTIONNUM_LIST = BASEURL + "testPaper/selectnum";
    //每日一练设置
    public static String DAILY_SET = BASEURL + "testPaper/DailyConfig";
    //每日一练获取周报
    public static String DAILY_DATE_WEEK = BASEURL + "testPaper/selectDate";

    //获取收藏课程列表
    public static String COLLECT_COURSE_LIST = BASEURL + "collection/getCollectCourse";
    //获取考试收藏列表
    public static String COLLECT_TESTPAPER_LIST = BASEURL + "collection/getCollectTestPaper";
    //资讯-获取收藏列表
    public static String COLLECT_NEWS_LIST = BASEURL + "collection/getCollectArticle";
    //发送收藏
    public static String SEND_COLLECT = BASEURL + "collection/collect";
    //取消收藏
    public static String SEND_CANCEL_COLLECT = BASEURL + "collection/unCollect";
    //删除收藏
    public static String DELETE_COLLECT = BASEURL + "collection/deleteCollect";
    //考试课程分类查询
    public static String GET_ALL_CATEGORY = BASEURL + "category/listPage";
    //查询收藏状态
    public static String QUERY_IS_COLLECT = BASEURL + "collection/ifCollect";
    //课程搜索
    public static String SEARCH_COURSE = BASEURL + "search/searchCourse";
    //资讯搜索
    public static String SEARCH_NEWS = BASEURL + "search/searchArticle";
    //获取个人签到数据
    public static String GET_SIGNIN_DATA = BASEURL + "integral/singInVo";
    //获取用户当前积分
    public static String GET_USER_CREDIT = BASEURL + "integral/getIntegral";
    //当前用户立即签到
    public static String SIGN_IN_NOW = BASEURL + "integral/singIn";
    //获取用户积分详情
    public static String GET_INTEGRAL_DETAILS = BASEURL + "integral/getIntegralBill";
    //疑问列表
    public static String GET_PROBLEM_LIST = BASEURL + "problem/list";
    //疑问详情
    public static String GET_PROBLEM_DETAILS = BASEURL + "problem/queryById";
    //疑问点赞
    public static String SEND_PROBLEM_LIKE = BASEURL + "problem/givelike";
    //获取讲义列表
    public static String GET_HANDOUT_LIST = BASEURL + "course/myhandoutList";
    //注册邀请奖励信息
    public static String GET_INVITE_MSG = BASEURL + "Invite/InviteMember";
    //邀请记录
    public static String GET_INVITE_LIST = BASEURL + "Invite/list";
    // 我的笔记查询课程分类列表
    public static String COURSE_NOTE_LIST = BASEURL + "note/courseNoteList";
    // 我的笔记查询题库笔记列表
    public static String QUESTION_NOTE_LIST = BASEURL + "note/questionNoteList";
    // 我的笔记错题列表
    public static String GET_ERRORS_LIST = BASEURL + "errorsQuestion/geterrorsList";
    //错题课程切换
    public static String SWITCH_COURSE_LIST = BASEURL + "errorsQuestion/switchCourse";
    //错题科目切换
    public static String SWITCH_SUBJECT_LIST = BASEURL + "errorsQuestion/switchSubjects";
    //查询错题个数
    public static String QUERY_ERRORS_NUM = BASEURL + "errorsQuestion/errorsnum";
    //错题练习设置
    public static String ERRORS_SET = BASEURL + "errorsQuestion/errorsConfig";
    //第三方登录二维码
    public static String GET_QRCODE = BASEURL + "member/weChatQQCode";
    //题库笔记发布
    public static String POST_NOTES_QUESTIONBANK = BASEURL + "note/questionNotePublish";
    //课程笔记发布
    public static String POST_NOTES_COURSE = BASEURL + "note/courseNotePublish";
    //添加/新增疑问
    public static String ADD_PROBLEM = BASEURL + "problem/add";
    //学生端题库笔记列表
    public static String STUDENT_QUESTION_NOTE_LIST = BASEURL + "note/questionMemberNoteList";
    //删除个人笔记
    public static String DELETE_NOTE = BASEURL + "note/deleteNote";
    //取消收藏
    public static String CANCEL_COLLECT = BASEURL + "collection/unCollect";
    //收藏
    public static String COLLECT = BASEURL + "collection/collect";
    //编辑笔记
    public static String EDIT_NOTES = BASEURL + "note/editNote";
    //获取七级模式的课程科目
    public static String GET_SORT_ALLCHILD = BASEURL + "note/courseSubject";
    //课程模块 – 课程笔记（获取用户添加过笔记的考试和章节）
    public static String GET_COURSE_NOTES_LIST = BASEURL + "note/courseNoteList1";
    //获取题库题目数量
    public static String GET_QUESTION_COUNT = BASEURL + "question/getQuestionBankCount";
    //查询答题记录
    public static String GET_QUESTION_RECORD = BASEURL + "question/getQuestionRecord";
    //获取评价列表
    public static String GET_MYEVALUATE_LIST = BASEURL + "course/myEvaluateList";
    //课程模块 – 课程笔记（获取某个章节的媒体笔记）
    public static String GET_COURSE_NOTES_LIST2 = BASEURL + "note/courseNoteList2";
    //发送清空答题记录
    public static String SEND_CLEAR_QUESTION_RECORD = BASEURL + "question/getQuestionRecordClear";
    //根据所购课程获取官方题库数据包
    public static String GET_COURSE_PACKAGE_LIST = BASEURL + "datapackage/courseDataPackageList";
    //获取题库离线包列表
    public static String GET_PACKAGE_LIST = BASEURL + "datapackage/dataPackageList";
    //个人已购或免费的考试离线包
    public static String GET_MYPACKAGE_LIST = BASEURL + "datapackage/myDataPackageList";
    //课程下更新的离线包数量
    public static String GET_PACKAGE_COUNT = BASEURL + "datapackage/courseDataPackageCount";
    //下载量+1
    public static String DOWNLOAD_PACKAGE = BASEURL + "datapackage/downloadDataPackage";
    //获取讲义详情
    public static String GET_COURSE_HANDOUT_DETAILS = BASEURL + "course/handoutDetail";
    //收藏的单选题
    public static String GET_COLLECT_QUESTION = BASEURL + "collection/getCollectQuestion";
    //获取收藏的套题试卷
    public static String GET_COLLECT_QUESTION_SHEET = BASEURL + "collection/getCollectAnswerSheet";
    //收藏的多选题
    public static String GET_COLLECT_QUESTION_PAPER = BASEURL + "collection/getCollectQuestionRecord";
    //删除收藏题目
    public static String SEND_DELETE_QUESTION = BASEURL + "collection/deleteCollectQuestion";
    //获取首页热门课程
    public static String GET_RECOMMEND_COURSE = BASEURL + "course/recommendedList";
    //公共删除答题记录接口
    public static String DELETE_QUESTION_RECORD = BASEURL + "question/getQuestionRecordDelete";
    //考试搜索
    public static String SEND_SEARCH_TESTPAPER = BASEURL + "search/searchTestPaper";
    //获取字库信息
    public static String GET_CONFIG_DATA = BASEURL + "config/simple";
    //获取课程记录
    public static String QUERY_COURSE_RECORD = BASEURL + "course/findCourseRecord";
}
