/*
 * Holds a fixed, in-memory catalogue of bilingual English–Chinese practice dialogues, grouped into
 * named scenes with a difficulty label. Each scene keeps its dialogue as one block of
 * pipe-separated text, so whatever reads it has to split the block into lines and then into
 * fields. Nothing here parses or stores that text, and nothing here changes state: the list is
 * built once, when the object is first accessed, and is then read as it is. The order of the list
 * is the order the scenes are declared, which is not sorted by level.
 */
package com.selrelix.wordmaster.data

/**
 * Because this is a Kotlin object, there is exactly one instance, and the list below is built when
 * that instance is initialised, which happens on first access. Every caller therefore reads the
 * same List rather than a fresh copy. The list comes from listOf, so it is exposed as a read-only
 * List with no add or remove operations.
 */
object SeedDialogues {

    /**
     * One scene: display names in English and Chinese, an emoji, a level label, a short Chinese
     * description, and the dialogue text. The level is a plain string such as 小学 or 职场, and
     * several scenes share each value. The emoji is not unique either: 💼, 📞 and 🤝 each appear on
     * two scenes. So neither field can identify a scene on its own. The description mixes
     * separators such as " / " and "、" and is display text only. Because this is a data class, two
     * seeds with identical field values compare as equal.
     */
    data class SceneSeed(
        val nameEn: String,
        val nameCn: String,
        val emoji: String,
        val level: String,
        val desc: String,
        val raw: String // "A|Role|en|cn" lines, separated by "\n"
    )

    /**
     * Each raw block is a triple-quoted string with no trimIndent, so every dialogue line starts
     * at column 0. The block also begins and ends with a newline, so splitting on "\n" yields an
     * empty first and last entry that a reader must skip. A line such as "A|Lily 莉莉|Hello! …|你好！…"
     * splits on '|' into four parts: the side letter, the role, the English sentence and the
     * Chinese sentence. Any '|' inside the text would add extra parts. The role may hold spaces,
     * as in "Shop Keeper 店主", so splitting it at the first space would cut the English name. Sides
     * alternate A, B, but a side is not one fixed speaker: in "Weekly Team Meeting", B is both Tom
     * and Anna. In "Travel Planning", both sides are "Friend 朋友". Most scenes have eight lines,
     * but "Job Interview" and "Renting an Apartment" have nine, ending on A. The levels are
     * declared in groups, and later entries return to 大学 and 初中, so grouping by level has to
     * filter rather than rely on order.
     */
    val scenes: List<SceneSeed> = listOf(
        SceneSeed(
            "Greetings",
            "打招呼与自我介绍", "👋", "小学",
            "Hi / Hello / 名字 / 年龄，最基础社交开场",
            """
A|Lily 莉莉|Hello! My name is Lily. What is your name?|你好！我叫莉莉，你叫什么名字？
B|Tom 汤姆|Hi, Lily. I am Tom. Nice to meet you.|你好，莉莉。我是汤姆，很高兴认识你。
A|Lily 莉莉|Nice to meet you too. How old are you?|我也很高兴认识你。你几岁了？
B|Tom 汤姆|I am ten years old. And you?|我十岁，你呢？
A|Lily 莉莉|I am nine. I am in Grade Three.|我九岁，我上三年级。
B|Tom 汤姆|I am in Grade Four. Do you like English?|我上四年级。你喜欢英语吗？
A|Lily 莉莉|Yes, I do. English is fun.|喜欢，英语很有意思。
B|Tom 汤姆|Me too. Let us study together.|我也是，我们一起学吧。
"""
        ),

        SceneSeed(
            "In the Classroom", "课堂用语", "🏫", "小学",
            "起立、提问、听不懂、交作业等课堂高频句",
            """
A|Teacher 老师|Good morning, class. Please open your books.|同学们早上好，请翻开书。
B|Student 学生|Good morning, Miss Wang. Which page?|王老师早上好。第几页？
A|Teacher 老师|Page twenty. Let us read the new words.|第二十页，我们读生词。
B|Student 学生|Excuse me, I do not understand this word.|打扰一下，我不懂这个词。
A|Teacher 老师|It means happy. Do you have any questions?|它的意思是高兴。还有问题吗？
B|Student 学生|May I go to the bathroom, please?|我可以去一下洗手间吗？
A|Teacher 老师|Sure. Please hand in your homework before class ends.|可以。下课前请交作业。
B|Student 学生|Yes, Miss Wang. Thank you.|好的，王老师，谢谢。
"""
        ),

        SceneSeed(
            "At the Stationery Shop", "买文具", "✏️", "小学",
            "买铅笔、问价格、找零，最实用的生活口语",
            """
A|Shop Keeper 店主|Can I help you, little girl?|小姑娘，需要帮忙吗？
B|Girl 女孩|Yes. I want a pencil and two notebooks, please.|要的，我要一支铅笔和两个本子。
A|Shop Keeper 店主|Here you are. Anything else?|给你。还要别的吗？
B|Girl 女孩|How much are they?|多少钱？
A|Shop Keeper 店主|Six yuan in total.|一共六元。
B|Girl 女孩|Here is ten yuan.|这是十元。
A|Shop Keeper 店主|Here is your change, four yuan.|找你四元。
B|Girl 女孩|Thank you very much. Goodbye!|非常感谢。再见！
"""
        ),

        SceneSeed(
            "Time and Date", "问时间与日期", "⏰", "小学",
            "几点钟、星期几、什么时候，数字与时间表达",
            """
A|Boy 男孩|Excuse me, what time is it now?|打扰一下，现在几点了？
B|Woman 女士|It is half past eight.|八点半。
A|Boy 男孩|Oh no, I am late for school!|糟了，我上学要迟到了！
B|Woman 女士|Do not worry. School starts at nine today.|别急，今天九点才上课。
A|Boy 男孩|Really? What day is it today?|真的？今天星期几？
B|Woman 女士|It is Friday. You have music class today.|星期五，你们今天有音乐课。
A|Boy 男孩|Great! I love music class.|太好了，我喜欢音乐课。
B|Woman 女士|Have a nice day at school.|祝你今天上学愉快。
"""
        ),

        SceneSeed(
            "Asking the Way", "街头问路", "🗺️", "初中",
            "问路、指路、坐地铁、走多久",
            """
A|Tourist 游客|Excuse me, could you tell me how to get to the National Museum?|打扰一下，能告诉我去国家博物馆怎么走吗？
B|Local 本地人|Sure. Go straight two blocks, then turn left at the bank.|可以。直走两个街区，在银行那里左转。
A|Tourist 游客|Is it walking distance, or should I take the subway?|走过去远吗，还是要坐地铁？
B|Local 本地人|It is about fifteen minutes on foot. The subway is faster but you have to transfer.|走路大约十五分钟。地铁更快但要换乘。
A|Tourist 游客|I will walk then. Is there an entrance on the north side?|那我走过去。北边有入口吗？
B|Local 本地人|Yes, the north gate is much less crowded.|有，北门人少得多。
A|Tourist 游客|Thanks a lot. You have been really helpful.|非常感谢，你帮了大忙。
B|Local 本地人|You are welcome. Enjoy your visit.|不客气，祝你参观愉快。
"""
        ),

        SceneSeed(
            "Ordering Food", "餐厅点餐", "🍽️", "初中",
            "点单、忌口、要账单、打包",
            """
A|Waiter 服务员|Good evening. Are you ready to order?|晚上好，可以点餐了吗？
B|Customer 顾客|Yes, I will have the grilled fish and a salad.|可以，我要烤鱼和一份沙拉。
A|Waiter 服务员|Would you like anything to drink?|需要喝点什么吗？
B|Customer 顾客|Just water, please. I am allergic to nuts, so no peanuts in the salad.|只要水。我对坚果过敏，沙拉里别放花生。
A|Waiter 服务员|Noted. Your food will be ready in fifteen minutes.|记下了，十五分钟后上菜。
B|Customer 顾客|Great. Could we have the bill when you have a moment?|好的。方便时给我们账单好吗？
A|Waiter 服务员|Of course. Would you like to take the rest away?|当然。剩下的需要打包吗？
B|Customer 顾客|Yes, please. Thank you.|要的，谢谢。
"""
        ),

        SceneSeed(
            "At the Doctor", "看病", "🩺", "初中",
            "描述症状、体温、开药、请假条",
            """
A|Doctor 医生|What is the matter with you?|你哪里不舒服？
B|Patient 病人|I have a headache and a sore throat since yesterday.|我从昨天开始头疼、嗓子疼。
A|Doctor 医生|Do you have a fever? Let me take your temperature.|发烧吗？我给你量体温。
B|Patient 病人|I think so. I feel cold and tired.|好像有点，我发冷、没力气。
A|Doctor 医生|It is thirty eight point five. You have a cold.|三十八度五，你感冒了。
B|Patient 病人|Do I need to stay at home?|我需要在家休息吗？
A|Doctor 医生|Yes, rest for two days. Take this medicine three times a day.|是的，休息两天。这药一天吃三次。
B|Patient 病人|Could you write a sick note for my teacher?|能给我老师写个请假条吗？
"""
        ),

        SceneSeed(
            "A Phone Call", "电话约朋友", "📞", "初中",
            "打电话、约时间地点、改约",
            """
A|Lily 莉莉|Hello? This is Lily speaking. Is that Tom?|你好，我是莉莉，是汤姆吗？
B|Tom 汤姆|Hi Lily. Yes, it is me. What is up?|是我，莉莉。怎么了？
A|Lily 莉莉|Are you free this Saturday afternoon?|你这周六下午有空吗？
B|Tom 汤姆|I have a piano lesson until three. Why?|我三点前要上钢琴课。什么事？
A|Lily 莉莉|We are going to the new bookstore. Want to come?|我们要去新开的书店，你来吗？
B|Tom 汤姆|Sure. Where shall we meet?|好啊，我们在哪见？
A|Lily 莉莉|At the school gate at four.|四点校门口。
B|Tom 汤姆|See you then. I will bring my little brother.|那到时候见，我带我弟弟来。
"""
        ),

        SceneSeed(
            "School Clubs", "社团招新", "🎭", "高中",
            "加入社团、介绍特长、面试问答",
            """
A|Club Leader 社长|Welcome to our drama club. Why do you want to join us?|欢迎来到话剧社。你为什么想加入我们？
B|Student 学生|I love acting, and I want to improve my spoken English.|我喜欢表演，也想提高口语。
A|Club Leader 社长|Have you ever performed on stage before?|你以前上台表演过吗？
B|Student 学生|Once. I played a small role in our school play last year.|有过一次。去年校庆剧里我演了个小角色。
A|Club Leader 社长|That is great. We practise every Thursday after class.|很好。我们每周四放学后排练。
B|Student 学生|I have basketball practice then. Could I join the evening group?|那时我要练篮球，能参加晚间组吗？
A|Club Leader 社长|Sure. Fill in this form and leave your phone number.|可以，填这张表留一下手机号。
B|Student 学生|Done. Thank you for the chance.|填好了，谢谢给我机会。
"""
        ),

        SceneSeed(
            "A Part-time Job", "兼职打工", "💼", "高中",
            "应聘兼职、工作时间、工资结算",
            """
A|Manager 店长|Are you here for the weekend job?|你是来应聘周末兼职的吗？
B|Student 学生|Yes. I am a high school student and I am free on weekends.|是的，我是高中生，周末有空。
A|Manager 店长|Have you worked in a coffee shop before?|你以前在咖啡店做过吗？
B|Student 学生|No, but I learn fast and I am good with people.|没有，但我学得快，也善于和人打交道。
A|Manager 店长|The pay is twenty yuan an hour. Is that acceptable?|时薪二十元，可以接受吗？
B|Student 学生|That works for me. How many hours a week?|可以。一周几个小时？
A|Manager 店长|Eight hours on Saturday. You will mostly do cleaning and serving.|周六八小时，主要做清洁和点单。
B|Student 学生|I can start this Saturday. Thank you.|我这周六就能开始，谢谢。
"""
        ),

        SceneSeed(
            "Volunteer Work", "志愿活动", "🤝", "高中",
            "报名志愿者、任务分工、活动总结",
            """
A|Organizer 组织者|Thanks for signing up for the community clean-up.|谢谢你报名社区清洁活动。
B|Volunteer 志愿者|My pleasure. What exactly will we do?|很荣幸。我们具体做什么？
A|Organizer 组织者|We will pick up rubbish along the river from nine to eleven.|我们九点到十一点沿河捡垃圾。
B|Volunteer 志愿者|Should I bring gloves and a bag?|要自带手套和袋子吗？
A|Organizer 组织者|We provide gloves. Wear comfortable shoes.|手套我们提供，穿舒服的鞋。
B|Volunteer 志愿者|Can I bring two classmates with me?|我能带两个同学一起来吗？
A|Organizer 组织者|The more, the better. Please arrive ten minutes early.|越多越好。请提前十分钟到。
B|Volunteer 志愿者|Sure. We will be there at eight fifty.|好的，我们八点五十到。
"""
        ),

        SceneSeed(
            "Travel Planning", "旅行计划", "🧳", "高中",
            "订票、订房、行程安排、预算",
            """
A|Friend 朋友|Have you booked the train tickets for the trip?|旅行的火车票订好了吗？
B|Friend 朋友|Not yet. The morning train is sold out.|还没。早班车卖完了。
A|Friend 朋友|Then let us take the afternoon one and stay one more night.|那坐下午那趟，多住一晚吧。
B|Friend 朋友|That means an extra hotel night. Do we have enough budget?|那要多一晚房费，预算够吗？
A|Friend 朋友|We can choose a hostel instead. It is half the price.|可以选青年旅舍，价格只有一半。
B|Friend 朋友|Good idea. I will book a room with two beds tonight.|好主意，我今晚订个双床房。
A|Friend 朋友|Send me the confirmation and I will pay my part.|把确认信息发我，我付我那部分。
B|Friend 朋友|Deal. Let us meet at the station at one thirty.|成交。我们一点半车站见。
"""
        ),

        SceneSeed(
            "Dorm Life", "宿舍生活", "🛏️", "大学",
            "室友沟通、作息、公共费用、借东西",
            """
A|Roommate 室友|Hey, could we talk about the lights? I sleep early.|嘿，能聊下灯吗？我睡得早。
B|You 你|Sorry, I did not notice. I will use a desk lamp after eleven.|抱歉，我没注意。十一点后我用台灯。
A|Roommate 室友|Thanks. Also, the electricity bill is due tomorrow.|谢谢。另外电费明天到期。
B|You 你|How much is my share?|我那份多少？
A|Roommate 室友|Forty two yuan. I paid it already.|四十二元，我先垫了。
B|You 你|I will transfer it to you right now. By the way, may I borrow your charger?|我马上转你。顺便能借你充电器吗？
A|Roommate 室友|Sure, it is on my desk. Please return it tonight.|可以，在我桌上，今晚记得还。
B|You 你|Will do. Thanks a lot.|一定，多谢。
"""
        ),

        SceneSeed(
            "At the Library", "图书馆借书", "📚", "大学",
            "办卡、找书、续借、占座",
            """
A|Librarian 馆员|May I see your student card, please?|请出示学生卡。
B|Student 学生|Here you are. I would like to borrow these three books.|给你。我想借这三本书。
A|Librarian 馆员|You can keep them for thirty days. Renew online if you need more time.|可以借三十天，需要更久可线上续借。
B|Student 学生|Can I renew twice?|能续借两次吗？
A|Librarian 馆员|Only once, unless no one is waiting for them.|只能一次，除非没人预约。
B|Student 学生|Understood. Where can I find journals on linguistics?|明白。语言学期刊在哪？
A|Librarian 馆员|Third floor, east wing. Quiet study seats are on the fourth floor.|三楼东侧。安静自习位在四楼。
B|Student 学生|Thanks. Is it allowed to bring coffee?|谢谢。可以带咖啡进去吗？
"""
        ),

        SceneSeed(
            "Internship Interview", "实习面试", "🧑‍💻", "大学",
            "自我介绍、项目经历、时间安排、提问",
            """
A|Interviewer 面试官|Tell me a little about yourself.|简单介绍下你自己。
B|Candidate 候选人|I am a junior majoring in computer science. I built two mobile apps with my team.|我是计算机专业大三学生，和团队做过两个手机应用。
A|Interviewer 面试官|What was your role in those projects?|你在项目里担任什么角色？
B|Candidate 候选人|I was responsible for the data layer and the release process.|我负责数据层和发布流程。
A|Interviewer 面试官|How many days can you work each week?|你每周能来几天？
B|Candidate 候选人|Three days, and I can work full time during the summer.|三天，暑假可以全职。
A|Interviewer 面试官|Do you have any questions for us?|你有什么想问的吗？
B|Candidate 候选人|Yes, what would my first task be?|有，我第一个任务会是什么？
"""
        ),

        SceneSeed(
            "After a Lecture", "课后向老师提问", "🎓", "大学",
            "请教问题、约答疑时间、要资料",
            """
A|Student 学生|Professor, may I ask a question about today's lecture?|教授，我能问个今天课上的问题吗？
B|Professor 教授|Of course. What is your question?|当然，你说。
A|Student 学生|I did not fully understand how the model handles missing data.|我不太明白这个模型怎么处理缺失数据。
B|Professor 教授|Good question. It imputes the mean before training.|好问题，它在训练前用均值填补。
A|Student 学生|Does that affect the result in small samples?|在小样本里会影响结果吗？
B|Professor 教授|Yes, it can. Come to my office hours on Thursday.|会，可能影响。周四来我答疑时间。
A|Student 学生|Where is your office? And could you share the slides?|您办公室在哪？能分享课件吗？
B|Professor 教授|Room 502. I will upload the slides tonight.|502 室。我今晚把课件传上去。
"""
        ),

        SceneSeed(
            "Academic Conference", "学术会议交流", "🌐", "研究生",
            "介绍研究、提问、交换联系方式",
            """
A|Presenter 报告人|Thank you for your talk. I found your method very interesting.|谢谢你的报告，我觉得你的方法很有意思。
B|You 你|Glad you liked it. Do you work on a similar problem?|很高兴你喜欢。你也做类似的问题吗？
A|Presenter 报告人|Yes, but on a smaller dataset. How did you handle the noise?|是，但数据集更小。你们怎么处理噪声？
B|You 你|We added a filtering step before training. It improved accuracy by three percent.|训练前加了一步过滤，准确率提升了三个百分点。
A|Presenter 报告人|That is impressive. Could we exchange emails?|很厉害。我们能交换邮箱吗？
B|You 你|Sure, my address is on the last slide. I would be glad to collaborate.|当然，我的邮箱在最后一页。很乐意合作。
A|Presenter 报告人|I will send you a draft next week.|我下周发你一份草稿。
B|You 你|Looking forward to it. Thanks for coming.|期待，谢谢你来。
"""
        ),

        SceneSeed(
            "Meeting the Supervisor", "导师面谈", "🧑‍🏫", "研究生",
            "汇报进度、讨论方向、申请资源",
            """
A|Student 学生|Professor, do you have a minute? I would like to report my progress.|教授，您有空吗？我想汇报进度。
B|Supervisor 导师|Sure, sit down. How is the experiment going?|有空，坐。实验怎么样了？
A|Student 学生|The first two rounds worked, but the third one failed to converge.|前两轮可以，第三轮没有收敛。
B|Supervisor 导师|Did you check the learning rate schedule?|你检查学习率策略了吗？
A|Student 学生|Not yet. I will try a smaller rate this week.|还没，这周我试试更小的学习率。
B|Supervisor 导师|Good. Also, apply for the lab GPU quota before Friday.|好。另外周五前申请实验室的 GPU 配额。
A|Student 学生|I will. Could we meet again next Tuesday to review the results?|我会的。下周二能再见一次看结果吗？
B|Supervisor 导师|Tuesday at two works for me. Send me the plots in advance.|周二两点可以，提前把图发我。
"""
        ),

        SceneSeed(
            "Discussing a Paper", "论文讨论", "📄", "研究生",
            "文献讲评、方法质疑、投稿计划",
            """
A|You 你|I read the paper you sent. Their baseline seems weak.|我读了你发的论文，他们的基线看起来偏弱。
B|Colleague 同学|I thought so too. They did not compare with the latest model.|我也觉得。他们没和最新模型比较。
A|You 你|Still, their dataset is cleaner than ours.|不过他们的数据集比我们干净。
B|Colleague 同学|True. Should we replicate their setup?|确实。我们要复现他们的设置吗？
A|You 你|Let us replicate one experiment first to see if the gap is real.|先复现一个实验，看差距是否真实。
B|Colleague 同学|Agreed. I can run it on the cluster tonight.|同意，我今晚在集群上跑。
A|You 你|Great. We should aim to submit by the end of next month.|好，我们争取下月底投稿。
B|Colleague 同学|That is tight but doable.|时间紧，但能做。
"""
        ),

        SceneSeed(
            "Lab Safety", "实验室安全", "🧪", "研究生",
            "试剂管理、废液处理、事故上报",
            """
A|Safety Officer 安全员|Before you start, do you know where the eyewash station is?|开始前，你知道洗眼器在哪吗？
B|Student 学生|Yes, next to the sink on the left wall.|知道，在左边墙水槽旁。
A|Safety Officer 安全员|Good. Where do you pour the waste liquid?|很好。废液倒在哪里？
B|Student 学生|Into the labelled organic waste bottle, never the sink.|倒进标着有机废液的瓶子，绝不倒水槽。
A|Safety Officer 安全员|Correct. And if a bottle breaks?|正确。如果瓶子打碎了呢？
B|Student 学生|I report it immediately and clean up with the spill kit.|我立刻上报，用溢漏处理包清理。
A|Safety Officer 安全员|Perfect. Sign the training record before entering.|很好。进实验室前签培训记录。
B|Student 学生|Already signed. Thank you for the reminder.|已经签了，谢谢提醒。
"""
        ),

        SceneSeed(
            "Job Interview", "面试自我介绍", "💼", "职场",
            "自我介绍、离职原因、薪资期望、反问环节",
            """
A|Candidate 求职者|Good morning. Thank you for having me today.|早上好，感谢您今天安排面试。
B|Interviewer 面试官|Good morning. Could you briefly introduce yourself?|早上好，能简单介绍一下自己吗？
A|Candidate 求职者|Sure. I have three years of experience in product operations.|好的，我有三年产品运营经验。
B|Interviewer 面试官|What made you leave your previous company?|你离开上一家公司是什么原因？
A|Candidate 求职者|I wanted a role with more ownership and a bigger challenge.|我想找一个更有主导权、挑战更大的岗位。
B|Interviewer 面试官|What are your salary expectations?|你的薪资期望是多少？
A|Candidate 求职者|Based on my experience, I am looking at around twenty-five thousand a month.|根据我的经验，我希望在两万五左右。
B|Interviewer 面试官|Noted. Do you have any questions for us?|了解了。你有什么想问我们的吗？
A|Candidate 求职者|Yes, how is success measured in this role in the first six months?|有，这个岗位前六个月的成功标准是什么？
"""
        ),

        SceneSeed(
            "First Day at Work", "入职第一天", "🪪", "职场",
            "领设备、认识同事、了解流程、问权限",
            """
A|Newcomer 新人|Hi, I am the new marketing assistant. Where should I sit?|你好，我是新来的市场助理，我坐哪儿？
B|HR 人事|Welcome! Your desk is by the window. Here is your laptop and badge.|欢迎！你的座位在窗边，这是你的电脑和工牌。
A|Newcomer 新人|Thanks. Who should I ask for system access?|谢谢。系统权限找谁开通？
B|HR 人事|IT will set it up this morning. Your mentor is Anna.|IT 上午会帮你开通，你的带教是 Anna。
A|Newcomer 新人|Great. Is there a handbook for our processes?|太好了。我们有流程手册吗？
B|HR 人事|Yes, it is in the shared drive. Read the first three chapters today.|有，在共享盘里，今天先看前三章。
A|Newcomer 新人|Will there be a team meeting this week?|这周有团队会议吗？
B|HR 人事|Every Monday at ten. You can just observe this time.|每周一十点，这次你先旁听就好。
"""
        ),

        SceneSeed(
            "Weekly Team Meeting", "部门周会", "📅", "职场",
            "过进度、报风险、分工、定下一步",
            """
A|Lead 主持人|Let us start with progress updates. Tom, you are first.|我们先过进度，Tom 你先来。
B|Tom 组员|We finished the landing page, and testing starts tomorrow.|落地页做完了，明天开始测试。
A|Lead 主持人|Any risks we should know about?|有什么风险要提前说吗？
B|Tom 组员|The design assets are two days late, which may push the launch.|设计素材晚了两天，可能推迟上线。
A|Lead 主持人|Noted. Who can help unblock that?|记下了。谁能帮忙疏通？
B|Anna 组员|I can follow up with the design team this afternoon.|我下午去跟设计团队对接。
A|Lead 主持人|Great. Let us keep the launch date and review on Thursday.|好，上线日期先不动，周四再复核。
B|Tom 组员|I will send the test plan before lunch.|我午饭前把测试计划发出来。
"""
        ),

        SceneSeed(
            "Reporting to Your Boss", "向上汇报", "📈", "职场",
            "结论先行、给选项、要资源、承诺时间",
            """
A|You 你|Do you have five minutes? I want to update you on the campaign.|您有五分钟吗？我想同步一下活动进展。
B|Manager 主管|Sure, go ahead. What is the headline?|可以，说吧。结论是什么？
A|You 你|We are on track, but the conversion rate is below target.|整体按计划，但转化率低于目标。
B|Manager 主管|What do you think is driving that?|你觉得原因在哪？
A|You 你|The landing page is slow on mobile. We can fix it in three days.|移动端落地页加载慢，三天内能修好。
B|Manager 主管|What do you need from me?|你需要我做什么？
A|You 你|Approval to bring in one freelance developer.|批一位外包开发支援。
B|Manager 主管|Approved. Send me the numbers again on Friday.|批了，周五再把数据发我一次。
"""
        ),

        SceneSeed(
            "Client Call", "客户电话", "📞", "职场",
            "确认需求、报价、交期、安抚情绪",
            """
A|You 你|Good afternoon, this is Chen from Sunrise Tech. Is now a good time?|下午好，我是晨曦科技的陈，现在方便吗？
B|Client 客户|Sure. I am calling about the delayed shipment.|方便。我打电话是想问延迟的发货。
A|You 你|I am sorry about that. The new batch leaves the factory on Wednesday.|很抱歉，新一批周三出厂。
B|Client 客户|That is later than we agreed. Our store opening is on Friday.|这比约定的晚，我们周五开业。
A|You 你|I understand. We can air-freight half of the order at our cost.|我理解。我们可以空运一半，费用我们承担。
B|Client 客户|That would help. Can you confirm in writing today?|那有帮助。今天能书面确认吗？
A|You 你|Yes, I will email the revised schedule within an hour.|可以，我一小时内把修改后的时间表发邮件。
B|Client 客户|Thank you. Please keep me updated daily until it arrives.|谢谢，到货前请每天同步一次。
"""
        ),

        SceneSeed(
            "Business Email", "商务邮件沟通", "✉️", "职场",
            "邮件开头、催进度、附件、礼貌收尾",
            """
A|You 你|Hi Mark, just checking in on the draft proposal.|Mark 你好，想跟进一下方案初稿。
B|Mark 对方|Morning. I am halfway through. You will have it by Thursday.|早上好，我做了一半，周四前给你。
A|You 你|Thanks. Could you include the pricing table this time?|谢谢。这次能加上报价表吗？
B|Mark 对方|Sure. Should I use last quarter's rates?|可以。用上季度的价格吗？
A|You 你|Please use the updated rates; they went up by three percent.|请用最新价格，涨了三个点。
B|Mark 对方|Understood. Anything else before I send it?|明白。发之前还有别的吗？
A|You 你|Just copy me and the finance team. No need to cc the client yet.|抄送我和财务就行，暂时不用抄客户。
B|Mark 对方|Got it. Talk Thursday.|收到，周四联系。
"""
        ),

        SceneSeed(
            "Office Small Talk", "同事午餐闲聊", "🍜", "职场",
            "天气、周末、通勤、加班吐槽",
            """
A|You 你|Do you want to grab lunch? I am thinking noodles.|一起去吃午饭吗？我想吃面。
B|Colleague 同事|Yes, I am starving. The morning meeting ran long.|去，我饿坏了，上午的会开太久了。
A|You 你|Tell me about it. We spent an hour on the agenda.|别提了，我们在议程上花了一小时。
B|Colleague 同事|How was your weekend?|你周末过得怎么样？
A|You 你|Pretty quiet. I finally finished a book on the balcony.|挺安静的，我终于在阳台上看完一本书。
B|Colleague 同事|Nice. I went hiking, and my legs still hurt.|不错。我去徒步了，腿现在还疼。
A|You 你|Are you working late again tonight?|你今晚又加班吗？
B|Colleague 同事|Hopefully not. I want to catch the seven o'clock bus.|希望不用，我想赶七点的公交。
"""
        ),

        SceneSeed(
            "Discussing a Delay", "项目延期沟通", "⏳", "职场",
            "说明原因、给补救方案、争取时间",
            """
A|You 你|I need to flag a risk: the integration is two weeks behind.|我要报个风险：集成工作落后两周。
B|Manager 主管|What happened?|怎么回事？
A|You 你|The vendor changed their API, and we had to rewrite the client.|供应商改了接口，我们得重写客户端。
B|Manager 主管|Can we still hit the release date?|还能按发布日上线吗？
A|You 你|Only if we cut the reporting module from this release.|除非这次先砍掉报表模块。
B|Manager 主管|What is the impact on users?|对用户影响多大？
A|You 你|They keep the core features, and reporting comes next month.|核心功能保留，报表下个月补。
B|Manager 主管|Fine. Document the trade-off and inform support.|可以。把取舍写清楚并通知客服。
"""
        ),

        SceneSeed(
            "Price Negotiation", "商务谈判", "🤝", "职场",
            "报价、让价条件、交期、锁定共识",
            """
A|Supplier 供应商|Our price is one hundred dollars per unit for orders above five hundred.|五百件以上每件一百美元。
B|Buyer 采购|That is above our budget. Can you do ninety?|超出预算了，能九十一件吗？
A|Supplier 供应商|Ninety is possible if you double the quantity.|如果数量翻倍，九十可以。
B|Buyer 采购|We cannot double it, but we can sign a one-year contract.|翻倍做不到，但我们可以签一年合同。
A|Supplier 供应商|A one-year commitment helps. Let us meet at ninety-three.|一年承诺有帮助，那就九十三。
B|Buyer 采购|Deal, on condition that delivery stays within thirty days.|成交，条件是三十天内交付。
A|Supplier 供应商|Agreed. I will send the revised quotation today.|同意，我今天发修改后的报价单。
B|Buyer 采购|Please put the delivery penalty in writing as well.|请把延期罚则也写进合同。
"""
        ),

        SceneSeed(
            "Business Travel", "出差安排", "✈️", "职场",
            "订票、酒店、报销、会前准备",
            """
A|You 你|I am flying to Shanghai next Tuesday for the client meeting.|我下周二飞上海参加客户会议。
B|Assistant 行政|Should I book the morning flight or the afternoon one?|订上午还是下午的航班？
A|You 你|Morning, please. I want time to prepare in the afternoon.|上午吧，我下午需要时间准备。
B|Assistant 行政|The hotel near the office is fully booked. Is a fifteen-minute walk acceptable?|公司附近的酒店满了，走十五分钟可以吗？
A|You 你|That is fine. Please keep the receipts for reimbursement.|可以。发票留好，我要报销。
B|Assistant 行政|Do you need a meeting room for the rehearsal?|需要会议室做预演吗？
A|You 你|Yes, two hours on Tuesday evening if possible.|需要，周二晚上两小时，如果订得到。
B|Assistant 行政|I will confirm everything by tomorrow noon.|我明天中午前确认好所有安排。
"""
        ),

        SceneSeed(
            "Shopping and Returns", "购物与退换货", "🛍️", "大学",
            "尺码、试穿、退换、发票",
            """
A|You 你|Excuse me, do you have this jacket in a medium?|请问这件外套有 M 码吗？
B|Shop Assistant 店员|Let me check. We have black and beige in medium.|我查一下，M 码有黑色和米色。
A|You 你|I will try the beige one. Where is the fitting room?|我试米色那件，试衣间在哪儿？
B|Shop Assistant 店员|Just around the corner on your right.|就在右边拐角。
A|You 你|It fits well, but the sleeve is a bit long.|挺合身，就是袖子有点长。
B|Shop Assistant 店员|We can alter it for free within three days.|三天内可以免费改。
A|You 你|Great. What is your return policy?|好。你们的退货政策是怎样的？
B|Shop Assistant 店员|Thirty days with the receipt, tags still attached.|三十天内凭发票，吊牌未拆。
"""
        ),

        SceneSeed(
            "Opening a Bank Account", "银行开户", "🏦", "大学",
            "证件、卡种、手机号、网银",
            """
A|You 你|I would like to open a student account, please.|我想开一个学生账户。
B|Clerk 柜员|Sure. May I see your ID and student card?|好的，请出示身份证和学生证。
A|You 你|Here you are. Is there a monthly fee?|给您。有月费吗？
B|Clerk 柜员|No fee for students, but you need a minimum deposit of fifty yuan.|学生免月费，但需要最低存入五十元。
A|You 你|That is fine. Can I get a debit card today?|可以。今天能拿到借记卡吗？
B|Clerk 柜员|Yes, it prints in about ten minutes.|可以，大约十分钟制卡。
A|You 你|Could you also help me set up the mobile app?|能顺便帮我开通手机银行吗？
B|Clerk 柜员|Of course. Please set a six-digit passcode here.|当然，请在这里设置六位密码。
"""
        ),

        SceneSeed(
            "Renting an Apartment", "租房看房", "🏠", "大学",
            "租金、押金、家具、合同期限",
            """
A|You 你|Hi, I am here to see the one-bedroom flat.|你好，我来看那套一居室。
B|Landlord 房东|Come in. It has a balcony and a separate kitchen.|请进，有阳台和独立厨房。
A|You 你|How much is the rent, and is it furnished?|租金多少？带家具吗？
B|Landlord 房东|Two thousand a month, including water and internet.|两千一个月，含水费和网费。
A|You 你|How much is the deposit?|押金多少？
B|Landlord 房东|One month's rent, refunded when you move out.|一个月租金，退租时退还。
A|You 你|Can I sign for six months instead of a year?|我能签半年而不是一年吗？
B|Landlord 房东|Six months is fine, but the rent goes up by one hundred.|半年可以，但租金加一百。
A|You 你|Let me think about it and reply tonight.|我考虑一下，今晚回复您。
"""
        ),

        SceneSeed(
            "At the Gym", "健身房办卡", "🏋️", "大学",
            "体验课、私教、会籍、器械使用",
            """
A|You 你|Hi, I would like to know your membership options.|你好，我想了解一下会员方案。
B|Staff 前台|We have monthly, quarterly and annual plans.|我们有月卡、季卡和年卡。
A|You 你|Does the monthly plan include classes?|月卡包含课程吗？
B|Staff 前台|Yes, all group classes except personal training.|包含所有团课，私教除外。
A|You 你|Can I have a trial session first?|能先体验一次吗？
B|Staff 前台|Sure, tomorrow at six. Bring sports shoes.|可以，明天六点，带运动鞋。
A|You 你|How do I use the treadmill safely?|跑步机怎么用比较安全？
B|Staff 前台|Start at a low speed and hold the handles.|先低速，扶好扶手。
"""
        ),

        SceneSeed(
            "Parcel Pickup", "快递取件", "📦", "初中",
            "取件码、代收点、破损、退货",
            """
A|You 你|Hello, I am here to pick up a parcel. Code is 7281.|你好，我来取快递，取件码 7281。
B|Staff 店员|Phone number, please?|请说一下手机号。
A|You 你|One three eight, ending in six two.|一三八，尾号六二。
B|Staff 店员|Here it is. The box looks a bit damaged.|找到了，箱子看起来有点压坏。
A|You 你|Can I open it before signing?|我能先拆开再签收吗？
B|Staff 店员|Sure, go ahead.|可以，您拆。
A|You 你|The cup inside is broken. How do I return it?|里面的杯子碎了，怎么退？
B|Staff 店员|Apply for a return in the app and bring it here tomorrow.|在 App 里申请退货，明天带过来。
"""
        ),

        SceneSeed(
            "Taking a Taxi", "打车与问路", "🚕", "初中",
            "目的地、路线、堵车、付款",
            """
A|You 你|To the train station, please. How long will it take?|去火车站，大概要多久？
B|Driver 司机|About twenty minutes without traffic.|不堵车大约二十分钟。
A|You 你|Could you take the expressway? I am in a hurry.|能走高速吗？我赶时间。
B|Driver 司机|Sure, but there is a toll fee.|可以，不过要过路费。
A|You 你|That is fine. Which entrance is closest to the waiting hall?|没问题。哪个入口离候车厅最近？
B|Driver 司机|The east entrance. I will drop you there.|东入口，我在那儿让您下车。
A|You 你|How much is the fare?|车费多少？
B|Driver 司机|Thirty-eight yuan, and you can pay by code.|三十八元，可以扫码付。
"""
        )
    )
}
