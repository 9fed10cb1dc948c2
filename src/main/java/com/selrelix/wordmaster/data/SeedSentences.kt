/*
 * Provides a fixed, in-memory set of practice sentences, each tagged with a learning level and
 * paired with a Chinese translation, a blank word and a grammar or usage tip. Every entry goes
 * through the private helper `s`, which maps its positional arguments onto named `Sentence`
 * fields. The list is built once and then only read. Entries of the same level are not kept
 * together, because a second, shorter batch for five of the levels follows the 职场 block.
 */
package com.selrelix.wordmaster.data

import com.selrelix.wordmaster.data.entity.Sentence

/**
 * Because this is a Kotlin `object`, `list` is built once, the first time `SeedSentences` is
 * accessed, and every caller then shares that same `List` instance. Each `Sentence` gets only the
 * five fields passed by `s`. Any other constructor parameter falls back to the default declared on
 * `Sentence`.
 */
object SeedSentences {
    /**
     * Holds 125 entries in six levels: 小学, 初中, 高中, 大学 and 研究生 have 20 each, split into 15 and then
     * 5, and 职场 has 25. Code that groups by level must filter on the `level` string, because file
     * order does not keep a level together; the first 小学 entry and the later 小学 batch are 105
     * entries apart. Level matching is exact string equality on these literals. Blanks keep the
     * sentence's own capitalisation, such as "There", "Neither" and "Ablation", and "follow up" is
     * a two-word blank. Some blanks repeat across levels, such as "schedule", "confirm" and
     * "matter".
     */
    val list: List<Sentence> = listOf(
        s("小学", "I have two apples and one orange.", "我有两个苹果和一个橙子。", "have", "have 表示拥有"),
        s("小学", "My mother is a teacher. She works in a school.", "我妈妈是老师，她在学校工作。", "works", "第三人称单数加 s"),
        s("小学", "There are four chairs in the classroom.", "教室里椅子有四把。", "There", "There be 句型"),
        s("小学", "I get up at seven every morning.", "我每天早上七点起床。", "get", "get up 起床"),
        s("小学", "We often play football after school.", "我们放学后经常踢足球。", "often", "频率副词放动词前"),
        s("小学", "Can you help me carry this box?", "你能帮我搬这个箱子吗？", "help", "Can you... 请求"),
        s("小学", "The cat is sleeping under the table.", "猫在桌子下面睡觉。", "under", "方位介词"),
        s("小学", "How many books do you have?", "你有多少本书？", "many", "How many 问数量"),
        s("小学", "I like summer because I can swim.", "我喜欢夏天，因为我能游泳。", "because", "because 表原因"),
        s("小学", "Please close the window. It is cold outside.", "请关窗，外面很冷。", "close", "Please 开头表请求"),
        s("小学", "He is taller than his brother.", "他比他弟弟高。", "taller", "比较级"),
        s("小学", "We are going to the park this Sunday.", "这个星期天我们要去公园。", "going", "be going to 表计划"),
        s("小学", "Do you like milk or juice?", "你喜欢牛奶还是果汁？", "or", "选择疑问句"),
        s("小学", "My birthday is on the first of May.", "我的生日是五月一日。", "on", "具体日期用 on"),
        s("小学", "Let us clean the classroom together.", "我们一起打扫教室吧。", "together", "Let us 提建议"),

        s("初中", "I am running a little late, but I will be there in ten minutes.", "我要迟到一会儿，但十分钟内就到。", "late", "run late 迟到"),
        s("初中", "Could you speak a bit more slowly, please?", "你能说得慢一点吗？", "slowly", "礼貌请求"),
        s("初中", "It does not matter to me. You can decide.", "我无所谓，你来决定。", "matter", "does not matter 不重要"),
        s("初中", "I have been looking forward to meeting you.", "我一直很期待见到你。", "forward", "look forward to 期待"),
        s("初中", "Sorry to bother you, but do you have a moment?", "不好意思打扰一下，你有空吗？", "bother", "bother 打扰"),
        s("初中", "The deadline for the homework is next Friday.", "作业截止日期是下周五。", "deadline", "deadline 截止日期"),
        s("初中", "My teacher suggested that I read more books.", "老师建议我多读书。", "suggested", "suggest 后接从句"),
        s("初中", "The library is closed on Monday mornings.", "图书馆周一上午闭馆。", "closed", "be closed 关门"),
        s("初中", "How long does it take to get there by bus?", "坐公交到那儿要多久？", "take", "It takes ... to do"),
        s("初中", "He was too tired to finish his work.", "他太累了，没法完成工作。", "too", "too...to 太…而不能"),
        s("初中", "Neither of them knew the answer.", "他们两个都不知道答案。", "Neither", "neither of 两者都不"),
        s("初中", "You had better see a doctor at once.", "你最好马上看医生。", "better", "had better 最好"),
        s("初中", "The film was so boring that I fell asleep.", "电影太无聊，我睡着了。", "so", "so...that 如此…以致"),
        s("初中", "I would rather walk than wait for the bus.", "我宁愿走路也不愿等公交。", "rather", "would rather A than B"),
        s("初中", "It is important for us to protect the environment.", "保护环境对我们很重要。", "protect", "It is adj for sb to do"),

        s("高中", "The number of students choosing science has increased.", "选择理科的学生人数增加了。", "increased", "the number of 谓语用单数"),
        s("高中", "Only by working hard can you achieve your goal.", "只有努力才能实现目标。", "achieve", "only 引导部分倒装"),
        s("高中", "It was not until midnight that he came back.", "直到半夜他才回来。", "until", "not until 强调句"),
        s("高中", "Whatever you say, I will support your decision.", "不管你说什么，我都支持你的决定。", "Whatever", "whatever 无论什么"),
        s("高中", "The book, which was published last year, sold well.", "这本书去年出版，卖得很好。", "published", "非限制性定语从句"),
        s("高中", "Having finished the task, she went home.", "完成任务后她回家了。", "Having", "现在分词完成式"),
        s("高中", "There is no doubt that practice makes progress.", "毫无疑问，练习带来进步。", "doubt", "there is no doubt that"),
        s("高中", "Compared with last year, prices have risen sharply.", "与去年相比，价格上涨明显。", "Compared", "compared with 与…相比"),
        s("高中", "He speaks English as fluently as a native speaker.", "他英语说得和母语者一样流利。", "fluently", "as...as 同级比较"),
        s("高中", "It is high time that we took action.", "我们该采取行动了。", "action", "it is high time that 用过去式"),
        s("高中", "Not only did he finish first, but he also broke the record.", "他不仅第一个完成，还打破了纪录。", "record", "not only 倒装"),
        s("高中", "The reason why he failed was that he was careless.", "他失败的原因是他粗心。", "reason", "the reason why...is that"),
        s("高中", "We should make full use of every chance to practise.", "我们应该充分利用每次练习机会。", "practise", "make use of 利用"),
        s("高中", "No matter how hard it is, do not give up.", "无论多难，都不要放弃。", "matter", "no matter how 无论多么"),
        s("高中", "It is widely believed that reading broadens the mind.", "人们普遍认为阅读开阔思维。", "broadens", "it is widely believed that"),

        s("大学", "The research focuses on how language shapes perception.", "这项研究聚焦语言如何塑造认知。", "perception", "focus on 聚焦"),
        s("大学", "Participants were randomly assigned to two groups.", "参与者被随机分配到两组。", "randomly", "assign to 分配到"),
        s("大学", "The results are consistent with previous findings.", "结果与既往研究一致。", "consistent", "be consistent with 与…一致"),
        s("大学", "We need to control for age and gender in the analysis.", "分析中我们需要控制年龄和性别变量。", "control", "control for 控制变量"),
        s("大学", "This approach has a number of limitations worth noting.", "这种方法有一些值得注意的局限。", "limitations", "a number of 一些"),
        s("大学", "The data suggest a correlation rather than causation.", "数据表明是相关而非因果。", "correlation", "rather than 而不是"),
        s("大学", "Students are expected to cite sources properly.", "学生应当正确引用文献。", "cite", "be expected to 应当"),
        s("大学", "The essay argues that technology reshapes public space.", "这篇论文论证技术重塑公共空间。", "argues", "argue that 主张"),
        s("大学", "Further research is needed to confirm these results.", "需要进一步研究证实这些结果。", "confirm", "further research is needed"),
        s("大学", "The survey was conducted among five hundred students.", "调查在五百名学生中进行。", "conducted", "conduct a survey 做调查"),
        s("大学", "He was promoted to team leader last quarter.", "他上季度被提升为组长。", "promoted", "be promoted to 被提升为"),
        s("大学", "We need to meet the deadline without compromising quality.", "我们需要在保证质量的前提下赶上截止期。", "compromising", "compromise 损害"),
        s("大学", "The hypothesis was rejected after the second test.", "第二次检验后假设被推翻。", "rejected", "reject 拒绝、推翻"),
        s("大学", "Access to education remains unequal in many regions.", "许多地区教育机会仍不平等。", "unequal", "access to 获得"),
        s("大学", "Let us schedule a meeting to go over the details.", "我们安排个会过一遍细节吧。", "schedule", "go over 过一遍"),

        s("研究生", "The proposed framework outperforms the baseline by a wide margin.", "所提框架大幅优于基线。", "outperforms", "by a wide margin 大幅"),
        s("研究生", "Ablation studies confirm the contribution of each module.", "消融实验证实了每个模块的作用。", "Ablation", "ablation study 消融实验"),
        s("研究生", "The model fails to generalize to out-of-domain data.", "该模型无法泛化到域外数据。", "generalize", "generalize to 泛化到"),
        s("研究生", "We adopt a two-stage training strategy to stabilize convergence.", "我们采用两阶段训练策略稳定收敛。", "convergence", "convergence 收敛"),
        s("研究生", "The findings challenge the assumption held in prior work.", "这些发现挑战了此前研究的假设。", "assumption", "challenge the assumption"),
        s("研究生", "Statistical significance does not guarantee practical value.", "统计显著并不保证实用价值。", "significance", "statistical significance"),
        s("研究生", "The paper was rejected, but the reviewers raised fair points.", "论文被拒，但审稿人提出了中肯意见。", "reviewers", "raise a point 提出观点"),
        s("研究生", "We replicated the experiment three times to ensure robustness.", "我们重复实验三次以确保稳健性。", "robustness", "robustness 稳健性"),
        s("研究生", "The error rate increases sharply when the sample size shrinks.", "样本量减少时错误率急剧上升。", "shrinks", "shrink 缩小"),
        s("研究生", "Ethical approval must be obtained before data collection.", "数据收集前必须获得伦理批准。", "Ethical", "ethical approval 伦理批准"),
        s("研究生", "The literature offers little evidence on this specific question.", "文献对这一问题提供的证据很少。", "evidence", "offer evidence 提供证据"),
        s("研究生", "Our contribution lies in a unified treatment of both cases.", "我们的贡献在于对两种情形统一处理。", "unified", "contribution lies in 贡献在于"),
        s("研究生", "Computational cost limits its use on large-scale datasets.", "计算成本限制了它在大规模数据集上的应用。", "Computational", "computational cost 计算成本"),
        s("研究生", "The conclusion should be interpreted with caution.", "结论应谨慎解读。", "interpreted", "with caution 谨慎地"),
        s("研究生", "Future work will examine whether the effect persists over time.", "后续工作将考察该效应是否持续。", "persists", "persist 持续"),

        s("职场", "Could you send me the updated report by Friday?", "你能在周五前把更新后的报告发给我吗？", "updated", "by + 时间点 表截止"),
        s("职场", "I would like to follow up on the proposal we discussed last week.", "我想跟进一下上周讨论的方案。", "follow up", "follow up on 跟进"),
        s("职场", "Let us schedule a meeting to align on the next steps.", "我们安排个会统一一下下一步吧。", "align", "align on 就…达成一致"),
        s("职场", "The project is slightly behind schedule, but we have a plan to catch up.", "项目进度稍有落后，但我们有追赶计划。", "schedule", "behind schedule 落后于计划"),
        s("职场", "Please find the contract attached for your review.", "合同见附件，请查阅。", "attached", "please find ... attached 邮件套话"),
        s("职场", "I am writing to confirm the details of our arrangement.", "我来信确认我们安排的细节。", "confirm", "I am writing to... 邮件开头"),
        s("职场", "We need to prioritize tasks that affect the client deadline.", "我们要优先处理影响客户截止期的任务。", "prioritize", "prioritize 优先处理"),
        s("职场", "Could you walk me through the budget numbers once more?", "你能再带我过一遍预算数字吗？", "walk", "walk sb through 逐步讲解"),
        s("职场", "I will take the lead on this and keep you posted.", "这件事我来牵头，会随时同步进展。", "posted", "keep sb posted 随时告知"),
        s("职场", "The meeting has been postponed to Thursday afternoon.", "会议已推迟到周四下午。", "postponed", "postpone to 推迟到"),
        s("职场", "Let me summarize the key points before we wrap up.", "结束前我总结一下要点。", "summarize", "wrap up 结束"),
        s("职场", "We are waiting for approval from the finance department.", "我们在等财务部门审批。", "approval", "approval from 来自…的批准"),
        s("职场", "I am afraid I have to reschedule our call.", "恐怕我得改期我们的通话。", "reschedule", "reschedule 改期"),
        s("职场", "Could you clarify what you mean by a reasonable timeline?", "你能说明一下“合理的时间线”具体指什么吗？", "clarify", "clarify 澄清"),
        s("职场", "The client asked for a discount, and we offered a smaller one.", "客户要求打折，我们给了一个较小的折扣。", "discount", "ask for a discount 要求折扣"),
        s("职场", "Our team delivered the first draft ahead of the deadline.", "我们团队提前交付了初稿。", "ahead", "ahead of 提前于"),
        s("职场", "I appreciate your quick response on such short notice.", "感谢你在这么短的通知时间内快速回复。", "appreciate", "appreciate 感激"),
        s("职场", "Please let me know if anything is unclear on your end.", "如果你那边有不清楚的地方，请告诉我。", "unclear", "on your end 你那边"),
        s("职场", "We should document the process so the next person can follow it.", "我们应该把流程写下来，方便后面的人跟进。", "document", "document 记录成文"),
        s("职场", "Would it be possible to move the deadline to next Monday?", "能不能把截止期挪到下周一？", "possible", "Would it be possible to... 委婉请求"),
        s("职场", "I am looping in the legal team to check the contract terms.", "我把法务拉进来一起看合同条款。", "looping", "loop in 拉人进讨论"),
        s("职场", "Let us keep the meeting short and focus on decisions.", "我们把会开短一点，聚焦决策。", "focus", "focus on 聚焦"),
        s("职场", "The feedback from users was mostly positive but mixed on pricing.", "用户反馈总体积极，但对定价看法不一。", "mixed", "mixed 褒贬不一"),
        s("职场", "I will send a recap with action items after the meeting.", "会后我会发一份含行动项的纪要。", "recap", "recap 纪要、回顾"),
        s("职场", "We need to escalate this issue to the regional manager.", "这个问题我们需要上报给区域经理。", "escalate", "escalate 上报升级"),

        s("小学", "What time do you have lunch at school?", "你几点在学校吃午饭？", "time", "What time 问时间"),
        s("小学", "My father drives me to school every day.", "我爸爸每天开车送我上学。", "drives", "一般现在时第三人称"),
        s("小学", "Please put your shoes under the bed.", "请把鞋放在床下。", "under", "方位介词"),
        s("小学", "I can draw a rabbit with my pencil.", "我可以用铅笔画一只兔子。", "draw", "can + 动词原形"),
        s("小学", "The weather is sunny and warm today.", "今天天气晴朗温暖。", "weather", "天气表达"),

        s("初中", "I am afraid I cannot come to your party tonight.", "恐怕我今晚不能去你的聚会了。", "afraid", "be afraid 恐怕"),
        s("初中", "Would you mind opening the window a little?", "你介意把窗户开一点点吗？", "mind", "Would you mind doing"),
        s("初中", "The more you practise, the better you become.", "练得越多，你就越好。", "better", "the more...the more 比较级句型"),
        s("初中", "She kept quiet so as not to wake the baby.", "她保持安静以免吵醒宝宝。", "wake", "so as not to 以免"),
        s("初中", "I am not sure whether he will agree or not.", "我不确定他是否会同意。", "whether", "whether...or not 是否"),

        s("高中", "Hardly had I arrived when the rain started.", "我刚到就下雨了。", "Hardly", "hardly...when 倒装"),
        s("高中", "The project was carried out as planned despite the budget cut.", "尽管预算削减，项目仍按计划推进。", "despite", "despite + 名词"),
        s("高中", "What impressed me most was her calm attitude.", "最让我印象深刻的是她沉着的心态。", "impressed", "what 引导主语从句"),
        s("高中", "Every effort should be made to reduce food waste.", "应当尽一切努力减少食物浪费。", "reduce", "make effort to do"),
        s("高中", "He is said to have studied abroad for three years.", "据说他在国外学习了三年。", "abroad", "be said to have done"),

        s("大学", "The deadline for the group project has been extended by a week.", "小组项目的截止期延长了一周。", "extended", "extend by 延长"),
        s("大学", "I would like to apply for the summer internship programme.", "我想申请暑期实习项目。", "internship", "apply for 申请"),
        s("大学", "Could you share the slides before the presentation?", "你能在演示前把幻灯片发出来吗？", "slides", "share 共享"),
        s("大学", "The survey results were presented in a bar chart.", "调查结果用柱状图呈现。", "presented", "be presented in 以…呈现"),
        s("大学", "Working part-time taught me how to manage my time.", "做兼职教会了我如何管理时间。", "manage", "teach sb how to do"),

        s("研究生", "The dataset contains samples from three different sources.", "该数据集包含来自三个不同来源的样本。", "samples", "sample 样本"),
        s("研究生", "We report results averaged over five random seeds.", "我们报告五个随机种子上的平均结果。", "averaged", "average over 取平均"),
        s("研究生", "The reviewer suggested adding a comparison with prior methods.", "审稿人建议补充与既有方法的对比。", "comparison", "comparison with 与…对比"),
        s("研究生", "This limitation leaves room for future improvement.", "这一局限为后续改进留下了空间。", "limitation", "leave room for 留有空间"),
        s("研究生", "All experiments were run on a single GPU for fairness.", "为保证公平，所有实验都在单卡上运行。", "fairness", "for fairness 为公平起见")
    )

    /**
     * Arguments are positional in the order level, English, Chinese, blank, tip, while Sentence is
     * built with named arguments. All five are Strings, so swapping `en` and `cn` (or blank and
     * tip) in an entry still compiles and only shows up as wrong data. Every entry above passes
     * both blank and tip. The empty defaults only apply to a new call that leaves them out, which
     * then stores an empty blank or tip.
     */
    private fun s(level: String, en: String, cn: String, blank: String = "", tip: String = "") =
        Sentence(textEn = en, textCn = cn, level = level, blank = blank, tip = tip)
}
