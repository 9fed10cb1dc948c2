package com.selrelix.wordmaster;

public final class R {
  private R() {}

  public static final class color {
    public static int accent = 0x7f050019;
    public static int black = 0x7f050022;
    public static int blue = 0x7f050023;
    public static int cream = 0x7f050032;
    public static int gray = 0x7f050061;
    public static int green = 0x7f050062;
    public static int light_bg = 0x7f050065;
    public static int mint = 0x7f0502ba;
    public static int mint_soft = 0x7f0502bb;
    public static int orange = 0x7f0502f5;
    public static int peach = 0x7f0502f6;
    public static int pink_soft = 0x7f0502f7;
    public static int primary = 0x7f0502f8;
    public static int primary_dark = 0x7f0502f9;
    public static int purple = 0x7f050302;
    public static int purple_soft = 0x7f050303;
    public static int red = 0x7f050304;
    public static int text_soft = 0x7f050311;
    public static int white = 0x7f050314;

    private color() {}
  }

  public static final class drawable {
    public static int bg_card = 0x7f070079;
    public static int bg_chip_cream = 0x7f07007a;
    public static int bg_chip_mint = 0x7f07007b;
    public static int bg_chip_pink = 0x7f07007c;
    public static int bg_chip_purple = 0x7f07007d;
    public static int bg_flashcard = 0x7f07007e;
    public static int bg_grad_mint = 0x7f07007f;
    public static int bg_grad_pink = 0x7f070080;
    public static int bg_grad_purple = 0x7f070081;
    public static int bg_grad_sun = 0x7f070082;
    public static int bg_option = 0x7f070083;
    public static int bg_pill_blue = 0x7f070084;
    public static int bg_pill_mint = 0x7f070085;
    public static int bg_pill_orange = 0x7f070086;
    public static int bg_pill_red = 0x7f070087;
    public static int ic_back = 0x7f070096;
    public static int mascot = 0x7f0700b3;
    public static int progress_cute = 0x7f0700f1;
    public static int progress_cute_pink = 0x7f0700f2;

    private drawable() {}
  }

  public static final class id {
    public static int badgeRow = 0x7f080057;
    public static int btnAccount = 0x7f080063;
    public static int btnAchievements = 0x7f080064;
    public static int btnAgain = 0x7f080065;
    public static int btnBack = 0x7f080066;
    public static int btnEasy = 0x7f080067;
    public static int btnGood = 0x7f080068;
    public static int btnGuest = 0x7f080069;
    public static int btnHard = 0x7f08006a;
    public static int btnImport = 0x7f08006b;
    public static int btnLevel = 0x7f08006c;
    public static int btnListenOpt1 = 0x7f08006d;
    public static int btnListenOpt2 = 0x7f08006e;
    public static int btnListenOpt3 = 0x7f08006f;
    public static int btnListenOpt4 = 0x7f080070;
    public static int btnNews = 0x7f080071;
    public static int btnNext = 0x7f080072;
    public static int btnOption1 = 0x7f080073;
    public static int btnOption2 = 0x7f080074;
    public static int btnOption3 = 0x7f080075;
    public static int btnOption4 = 0x7f080076;
    public static int btnPlay = 0x7f080077;
    public static int btnPlayLine = 0x7f080078;
    public static int btnPrev = 0x7f080079;
    public static int btnReplay = 0x7f08007a;
    public static int btnReveal = 0x7f08007b;
    public static int btnScenes = 0x7f08007c;
    public static int btnSentences = 0x7f08007d;
    public static int btnSetGoal = 0x7f08007e;
    public static int btnShowAnswer = 0x7f08007f;
    public static int btnSpeak = 0x7f080080;
    public static int btnSpellSubmit = 0x7f080081;
    public static int btnStart = 0x7f080082;
    public static int btnStats = 0x7f080083;
    public static int btnSubmit = 0x7f080084;
    public static int btnWordbook = 0x7f080085;
    public static int cardBack = 0x7f08008a;
    public static int cardFront = 0x7f08008b;
    public static int etBookName = 0x7f0800d9;
    public static int etEmail = 0x7f0800da;
    public static int etNickname = 0x7f0800db;
    public static int etPassword = 0x7f0800dc;
    public static int etSpell = 0x7f0800dd;
    public static int etWords = 0x7f0800de;
    public static int flashFrame = 0x7f0800ed;
    public static int goalRing = 0x7f0800f6;
    public static int gradeLayout = 0x7f0800f8;
    public static int grid = 0x7f0800fb;
    public static int keyWordBox = 0x7f080117;
    public static int listenLayout = 0x7f080122;
    public static int nickBox = 0x7f080169;
    public static int paragraphContainer = 0x7f080187;
    public static int progress = 0x7f080197;
    public static int progressBar = 0x7f080198;
    public static int questContainer = 0x7f08019b;
    public static int quizLayout = 0x7f08019c;
    public static int recycler = 0x7f0801a0;
    public static int rowLeft = 0x7f0801a8;
    public static int spellLayout = 0x7f0801d2;
    public static int swCn = 0x7f0801e8;
    public static int swRole = 0x7f0801e9;
    public static int tabLogin = 0x7f0801ea;
    public static int tabRegister = 0x7f0801ec;
    public static int toolbar = 0x7f08020f;
    public static int tvCategory = 0x7f08021b;
    public static int tvCombo = 0x7f08021c;
    public static int tvCount = 0x7f08021d;
    public static int tvCounter = 0x7f08021e;
    public static int tvCounterOld = 0x7f08021f;
    public static int tvDesc = 0x7f080220;
    public static int tvEmoji = 0x7f080221;
    public static int tvExample = 0x7f080222;
    public static int tvExampleCn = 0x7f080223;
    public static int tvGoalStatus = 0x7f080224;
    public static int tvGoalText = 0x7f080225;
    public static int tvGreeting = 0x7f080226;
    public static int tvHearts = 0x7f080227;
    public static int tvKeyWords = 0x7f080228;
    public static int tvLearningCount = 0x7f080229;
    public static int tvLevel = 0x7f08022a;
    public static int tvLineCn = 0x7f08022b;
    public static int tvLineEn = 0x7f08022c;
    public static int tvMascot = 0x7f08022d;
    public static int tvMasteredCount = 0x7f08022e;
    public static int tvMeaning = 0x7f08022f;
    public static int tvName = 0x7f080230;
    public static int tvNameCn = 0x7f080231;
    public static int tvNameEn = 0x7f080232;
    public static int tvNewCount = 0x7f080233;
    public static int tvPhonetic = 0x7f080234;
    public static int tvProgress = 0x7f080235;
    public static int tvProgressPercent = 0x7f080236;
    public static int tvQuizPhonetic = 0x7f080237;
    public static int tvQuizWord = 0x7f080238;
    public static int tvSentenceCn = 0x7f080239;
    public static int tvSentenceEn = 0x7f08023a;
    public static int tvSource = 0x7f08023b;
    public static int tvSpeaker = 0x7f08023c;
    public static int tvSpellMeaning = 0x7f08023d;
    public static int tvSpellResult = 0x7f08023e;
    public static int tvStartSub = 0x7f08023f;
    public static int tvStatsLine = 0x7f080240;
    public static int tvStreak = 0x7f080241;
    public static int tvSubGreeting = 0x7f080242;
    public static int tvTip = 0x7f080243;
    public static int tvTitleCn = 0x7f080244;
    public static int tvTitleEn = 0x7f080245;
    public static int tvWord = 0x7f080246;
    public static int tvWordBack = 0x7f080247;
    public static int tvXp = 0x7f080248;
    public static int tvXpGain = 0x7f080249;
    public static int tvYourTurn = 0x7f08024a;
    public static int weekChart = 0x7f080259;
    public static int xpBar = 0x7f080263;

    private id() {}
  }

  public static final class layout {
    public static int activity_achievements = 0x7f0b001c;
    public static int activity_dialogue = 0x7f0b001d;
    public static int activity_home = 0x7f0b001e;
    public static int activity_import = 0x7f0b001f;
    public static int activity_login = 0x7f0b0020;
    public static int activity_news_detail = 0x7f0b0021;
    public static int activity_news_list = 0x7f0b0022;
    public static int activity_scene_list = 0x7f0b0023;
    public static int activity_sentences = 0x7f0b0024;
    public static int activity_stats = 0x7f0b0025;
    public static int activity_study = 0x7f0b0026;
    public static int activity_wordbook = 0x7f0b0027;
    public static int item_dialogue_line = 0x7f0b003a;
    public static int item_news = 0x7f0b003b;
    public static int item_scene = 0x7f0b003c;
    public static int item_wordbook = 0x7f0b003d;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_launcher = 0x7f0d0000;
    public static int ic_launcher_round = 0x7f0d0001;

    private mipmap() {}
  }

  public static final class string {
    public static int again = 0x7f0f001b;
    public static int app_brand_en = 0x7f0f001d;
    public static int app_name = 0x7f0f001e;
    public static int app_tagline = 0x7f0f001f;
    public static int correct = 0x7f0f0032;
    public static int correct_rate = 0x7f0f0033;
    public static int dont_know = 0x7f0f0034;
    public static int easy = 0x7f0f0035;
    public static int finish = 0x7f0f003b;
    public static int good = 0x7f0f003c;
    public static int great_job = 0x7f0f003d;
    public static int hard = 0x7f0f003e;
    public static int know = 0x7f0f0042;
    public static int learning_summary = 0x7f0f0043;
    public static int mastered = 0x7f0f0054;
    public static int new_today = 0x7f0f00a9;
    public static int next = 0x7f0f00aa;
    public static int review_today = 0x7f0f00b0;
    public static int select_book = 0x7f0f00b5;
    public static int show_answer = 0x7f0f00b6;
    public static int start_learning = 0x7f0f00b9;
    public static int streak = 0x7f0f00bb;
    public static int tab_home = 0x7f0f00bc;
    public static int tab_stats = 0x7f0f00bd;
    public static int tab_wordbook = 0x7f0f00be;
    public static int total_words = 0x7f0f00bf;
    public static int words_reviewed = 0x7f0f00c0;
    public static int wrong = 0x7f0f00c1;

    private string() {}
  }

  public static final class style {
    public static int Theme_WordMaster = 0x7f100271;

    private style() {}
  }
}
