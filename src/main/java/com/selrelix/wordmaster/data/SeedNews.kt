/*
 * Provides a fixed, built-in set of bilingual news readings held in a singleton whose `list` is
 * built once, when `SeedNews` is first accessed, and is read-only after that. Each `News` pairs an
 * English headline with a Chinese title, a source label, a difficulty level (初级, 中级 or 高级), a
 * packed `sentences` string and a packed `keywords` string. Both packed strings use "|" as the
 * item separator, so any reader has to split them in the right order to get back the sentence
 * pairs and the term–gloss pairs.
 */
package com.selrelix.wordmaster.data

import com.selrelix.wordmaster.data.entity.News

/** 内置新闻种子（英文句子与中文释义以 "||" 分隔，句与句以 "|" 分隔）。 */
object SeedNews {
    /**
     * Holds fifteen entries in declaration order, and each one has exactly four sentence pairs and
     * four keywords. In every `sentences` value, each literal after the first starts with "|", so
     * the `+` joins leave no leading or trailing separator. For example, "A||甲" + "|B||乙" gives
     * "A||甲|B||乙". Because "||" contains "|", cutting the whole string on a single bar would also
     * split inside each English–Chinese pair and leave an empty piece between the two halves. In
     * `keywords`, each entry is an English term, a space and a Chinese gloss. Some terms, such as
     * "commercial property" and "resale value", contain spaces themselves, so the term ends at the
     * last space and not the first.
     */
    val list: List<News> = listOf(
        News(
            title = "Global Demand for Clean Energy Hits Record High",
            titleZh = "全球清洁能源需求创新高",
            source = "外刊简讯 · 环境",
            level = "中级",
            sentences = "The world added more renewable power capacity last year than in any previous year.||去年全球新增的可再生能源装机容量超过以往任何一年。" +
                    "|Solar and wind together accounted for nearly 80 percent of new installations.||太阳能和风能合计占新增装机的近 80%。" +
                    "|Analysts say falling costs and government incentives are driving the shift away from coal.||分析人士表示，成本下降与政府激励正推动能源结构从煤炭转型。" +
                    "|Still, experts warn that grid upgrades must keep pace, or clean power will be wasted.||不过专家提醒，电网升级必须跟上，否则清洁电力会被浪费。",
            keywords = "renewable 可再生的|capacity 装机容量|incentive 激励措施|grid 电网"
        ),
        News(
            title = "Remote Work Reshapes City Life",
            titleZh = "远程办公重塑城市生活",
            source = "外刊简讯 · 社会",
            level = "中级",
            sentences = "For many office workers, commuting is no longer a daily routine.||对许多上班族来说，通勤已不再是日常。" +
                    "|Companies that once required five days in the office now ask staff to come in two or three times a week.||曾要求每周到岗五天的公司，现在只让员工一周来两三次。" +
                    "|City centers are seeing fewer lunchtime customers, while suburban cafes are busier than ever.||市中心午餐客流减少，郊区咖啡店却比以往更忙。" +
                    "|Some economists worry about the long-term effect on commercial property prices.||一些经济学家担心这对商业地产价格的长期影响。",
            keywords = "commute 通勤|routine 日常惯例|suburban 郊区的|commercial property 商业地产"
        ),
        News(
            title = "AI Tools Enter the Classroom",
            titleZh = "AI 工具走进课堂",
            source = "外刊简讯 · 教育",
            level = "初级",
            sentences = "Many schools now let students use AI tools to check their writing.||现在很多学校允许学生用 AI 工具检查作文。" +
                    "|Teachers say the tools help with grammar but cannot replace discussion.||老师说这些工具对语法有帮助，但无法代替讨论。" +
                    "|Some students copy answers without thinking, which worries parents.||有些学生不动脑直接抄答案，这让家长担忧。" +
                    "|Schools are writing new rules about when and how AI can be used.||学校正在制定新规，明确何时、如何使用 AI。",
            keywords = "grammar 语法|replace 取代|copy 抄写|rule 规定"
        ),
        News(
            title = "Small Cities Attract Young Talent",
            titleZh = "小城市吸引年轻人才",
            source = "外刊简讯 · 城市",
            level = "中级",
            sentences = "More graduates are choosing smaller cities over crowded metropolises.||越来越多毕业生选择小城市而非拥挤的大都市。" +
                    "|Lower rents and shorter commutes are the main reasons they give.||他们给出的主要理由是房租更低、通勤更短。" +
                    "|Local governments offer subsidies for housing and start-up projects.||地方政府为住房和创业项目提供补贴。" +
                    "|However, some newcomers find fewer job options and weaker health services.||不过，一些新来者发现就业选择更少、医疗服务更弱。",
            keywords = "graduate 毕业生|metropolis 大都市|subsidy 补贴|newcomer 新来者"
        ),
        News(
            title = "Electric Vehicles Reach Price Parity",
            titleZh = "电动车价格追平燃油车",
            source = "外刊简讯 · 汽车",
            level = "中级",
            sentences = "In several markets, electric cars now cost about the same as petrol models.||在多个市场，电动车价格已与燃油车大致相当。" +
                    "|Battery prices have fallen sharply over the past decade.||过去十年电池价格大幅下降。" +
                    "|Buyers still worry about charging time and resale value.||买家仍然担心充电时间和保值率。" +
                    "|Charging networks are expanding fastest in cities, not in rural areas.||充电网络在城市扩张最快，农村地区仍滞后。",
            keywords = "parity 持平|battery 电池|charging 充电|resale value 保值率"
        ),
        News(
            title = "Sleep and Screen Time: A Growing Link",
            titleZh = "睡眠与屏幕时间关系受关注",
            source = "外刊简讯 · 健康",
            level = "初级",
            sentences = "Teenagers who use phones late at night sleep less, a new study finds.||一项新研究发现，深夜用手机的青少年睡眠更少。" +
                    "|Bright screens make the brain think it is still daytime.||明亮的屏幕让大脑以为仍是白天。" +
                    "|Experts suggest keeping phones outside the bedroom.||专家建议把手机放在卧室外。" +
                    "|Small changes, such as reading a book, can improve sleep quality.||读一本书这样的小改变就能改善睡眠质量。",
            keywords = "teenager 青少年|bright 明亮的|bedroom 卧室|quality 质量"
        ),
        News(
            title = "Chipmakers Race for Energy-Efficient Computing",
            titleZh = "芯片厂商竞逐低功耗计算",
            source = "外刊深度 · 科技",
            level = "高级",
            sentences = "Data centers now consume a significant share of global electricity.||数据中心目前消耗全球电力的相当一部分。" +
                    "|Chipmakers are redesigning architectures to cut power per operation.||芯片厂商正重新设计架构以降低单次运算的功耗。" +
                    "|Cooling systems, not processors alone, often determine total efficiency.||决定整体效率的往往不只是处理器，还有散热系统。" +
                    "|Regulators increasingly ask operators to disclose energy use.||监管机构正日益要求运营方披露能耗数据。",
            keywords = "consume 消耗|architecture 架构|efficiency 效率|disclose 披露"
        ),
        News(
            title = "Peer Review Under Pressure",
            titleZh = "同行评议承压",
            source = "外刊深度 · 学术",
            level = "高级",
            sentences = "The volume of submissions has grown faster than the pool of qualified reviewers.||投稿量的增长快于合格审稿人的增长。" +
                    "|Many reviewers report fatigue and declining turnaround times.||许多审稿人反映疲惫、处理周期缩短。" +
                    "|Some journals now pay reviewers or use structured review forms.||一些期刊开始向审稿人付费，或采用结构化评审表。" +
                    "|Critics argue that speed should not come at the cost of rigor.||批评者认为，速度不应以牺牲严谨为代价。",
            keywords = "submission 投稿|reviewer 审稿人|turnaround 处理周期|rigor 严谨"
        ),
        News(
            title = "Urban Heat Islands Worsen Summer Nights",
            titleZh = "城市热岛加剧夏夜高温",
            source = "外刊简讯 · 气候",
            level = "高级",
            sentences = "Dense concrete and limited greenery keep cities warmer than surrounding countryside.||密集的混凝土和有限的绿植使城市比周边乡村更热。" +
                    "|The effect is strongest at night, when stored heat is slowly released.||这一效应在夜间最强，此时储存的热量缓慢释放。" +
                    "|Planting trees and creating water features can lower street temperatures.||种树和增设水景能降低街道温度。" +
                    "|Planners now treat shade as infrastructure rather than decoration.||规划者如今把遮阴当作基础设施而非装饰。",
            keywords = "concrete 混凝土|greenery 绿植|release 释放|infrastructure 基础设施"
        ),
        News(
            title = "Four-Day Workweek Trials Expand",
            titleZh = "四天工作制试点扩大",
            source = "外刊简讯 · 职场",
            level = "中级",
            sentences = "Dozens of companies have tested a four-day week without cutting pay.||数十家公司在不减薪的情况下试行了四天工作制。" +
                    "|Most reported stable output and fewer sick days.||多数公司报告产出稳定、病假减少。" +
                    "|Managers say shorter meetings and clearer priorities made the difference.||管理者称，缩短会议、明确优先级带来了改变。" +
                    "|Sectors that depend on fixed opening hours find the model harder to adopt.||依赖固定营业时间的行业发现该模式更难采用。",
            keywords = "trial 试点|output 产出|priority 优先事项|adopt 采用"
        ),
        News(
            title = "Office AI Assistants Change Hiring",
            titleZh = "办公 AI 助手改变招聘",
            source = "外刊简讯 · 职场",
            level = "高级",
            sentences = "Companies are rewriting job descriptions as AI tools absorb routine tasks.||随着 AI 工具接手常规任务，企业正在改写岗位描述。" +
                    "|Employers increasingly look for judgment, communication and domain expertise.||雇主越来越看重判断力、沟通能力和领域专长。" +
                    "|Some firms test candidates on how well they use AI rather than how fast they type.||一些公司考察候选人使用 AI 的能力，而不是打字速度。" +
                    "|Training budgets are shifting toward reskilling existing staff.||培训预算正转向对现有员工的再培训。",
            keywords = "routine 常规的|judgment 判断力|expertise 专长|reskill 再培训"
        ),
        News(
            title = "Online Learning Goes Hybrid",
            titleZh = "在线学习走向混合模式",
            source = "外刊简讯 · 教育",
            level = "初级",
            sentences = "Many classes now mix online videos with face-to-face discussion.||许多课程现在把在线视频和面对面讨论结合起来。" +
                    "|Students can review lessons at their own pace at home.||学生可以在家按自己的节奏复习课程。" +
                    "|Teachers spend less time lecturing and more time answering questions.||老师讲课的时间少了，答疑的时间多了。" +
                    "|Schools still need to solve problems of internet access and equipment.||学校仍需解决网络接入和设备问题。",
            keywords = "hybrid 混合的|review 复习|lecture 讲课|access 接入"
        ),
        News(
            title = "Bike-Sharing Returns to Small Towns",
            titleZh = "共享单车回到小城镇",
            source = "外刊简讯 · 出行",
            level = "初级",
            sentences = "Bike-sharing schemes are appearing in towns with fewer than fifty thousand people.||共享单车项目正出现在人口不足五万的小镇。" +
                    "|Short trips to markets and bus stops are the most common use.||去市场和公交站的短途出行是最常见用途。" +
                    "|Operators use solar docks to avoid charging costs.||运营方使用太阳能车桩以节省充电成本。" +
                    "|Local repairs and parking rules remain the biggest challenges.||本地维修和停车规则仍是最大挑战。",
            keywords = "scheme 计划|dock 车桩|operator 运营方|challenge 挑战"
        ),
        News(
            title = "Food Waste Apps Connect Stores and Families",
            titleZh = "临期食品 App 连接商家与家庭",
            source = "外刊简讯 · 消费",
            level = "中级",
            sentences = "Apps that sell near-expiry food at a discount are spreading quickly.||以折扣价出售临期食品的 App 正在快速普及。" +
                    "|Stores reduce waste, while customers save money on everyday items.||商家减少浪费，顾客在日常食品上省钱。" +
                    "|Some users worry about quality and unclear expiry labels.||一些用户担心质量和保质期标注不清。" +
                    "|Regulators are clarifying rules on how such food must be labelled.||监管机构正在明确此类食品的标注规则。",
            keywords = "near-expiry 临期的|discount 折扣|label 标注|clarify 明确"
        ),
        News(
            title = "Remote Interviews Become the Norm",
            titleZh = "远程面试成为常态",
            source = "外刊简讯 · 职场",
            level = "中级",
            sentences = "Most first-round interviews are now held by video.||大多数初面现在通过视频进行。" +
                    "|Recruiters save travel costs, and candidates reach more companies in less time.||招聘方节省差旅成本，候选人能在更短时间内接触更多公司。" +
                    "|Technical checks and quiet spaces matter more than ever.||设备测试和安静的环境比以往更重要。" +
                    "|Some employers still fly finalists in for a face-to-face meeting.||一些雇主仍会请入围者到现场面谈。",
            keywords = "recruiter 招聘方|candidate 候选人|finalist 入围者|face-to-face 面对面"
        )
    )
}
