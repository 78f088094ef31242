/*
 * Provides three independent static helpers: an asynchronous Handler factory, two lazily cached
 * Material icon getters, and a one-time database seeder for interview practice questions. Seeding
 * starts in seedInterviewQuestions, which checks the interview_questions table and, only if it is
 * empty, builds a Persian list and then an English list and hands each to insertQuestions.
 * insertQuestions writes one row per prompt, tagged "italy" with the given language and a 1-based
 * sortOrder. The icon getters share nothing with the seeder beyond living in the same class; they
 * only read and fill their own static cache fields.
 */
package app.interview;

import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;


import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsOffKt;
import androidx.compose.material.icons.filled.SchoolKt;
import androidx.compose.ui.graphics.vector.ImageVector;



import androidx.sqlite.db.SupportSQLiteDatabase;

import app.data.queries2.InterviewPrompt;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;


import kotlin.collections.CollectionsKt;

/**
 * Holds only static members, so it is used without an instance; being abstract keeps it from being
 * instantiated directly.
 */
public abstract class InterviewDataHelper {
    /**
     * Cache for getNotificationsOffIcon; it stays null until that getter first runs and is then
     * reused.
     */
    public static ImageVector notificationsOffIcon;
    /**
     * Cache for getSchoolIcon, filled on its first call; the name does not say which icon it
     * holds, so check the getter before reusing it.
     */
    public static ImageVector cachedIcon;
    public static ImageVector additionalIcon;

    // Creates an async Handler; below API 28 the hidden constructor is invoked via reflection.
    public static Handler createHandler(Looper looper) {
        // From API 28 the public factory gives an asynchronous Handler, so no reflection is needed
        // on those versions.
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler.createAsync(looper);
        }
        try {
            // The parameter types must exactly match the Handler(Looper, Callback, boolean)
            // constructor, or getDeclaredConstructor throws NoSuchMethodException and the fallback
            // below runs.
            Class[] paramTypes = {Looper.class, Handler.Callback.class, boolean.class};
            // Passes a null callback and true for the boolean, the argument the method's own
            // comment ties to an async Handler.
            return (Handler) Handler.class.getDeclaredConstructor(paramTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // Lookup or access failures are not fatal: a warning is logged and a normal Handler on
            // the same looper is returned.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            // This Handler is built without the async flag, so on this path callers get ordinary
            // message behaviour rather than an error.
            return new Handler(looper);
        } catch (InvocationTargetException ex) {
            // InvocationTargetException means the constructor itself threw; its cause is unwrapped
            // so callers see the real exception instead of the reflection wrapper.
            Throwable cause = ex.getCause();
            if (cause instanceof RuntimeException) {
                // Unchecked exceptions and Errors are rethrown unchanged to keep their original
                // type and stack trace.
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // A checked cause cannot be rethrown from this method without declaring it, so it is
            // wrapped in a RuntimeException.
            throw new RuntimeException(cause);
        }
    }

    /**
     * Returns the cached icon when present; otherwise it fetches the library icon once and stores
     * it, so later calls return the same instance.
     */
    public static final ImageVector getNotificationsOffIcon() {
        ImageVector icon = InterviewDataHelper.notificationsOffIcon;
        if (icon != null) {
            return icon;
        }
        // The path data was a copy of Material's Filled.NotificationsOff icon; the library icon is used.
        return InterviewDataHelper.notificationsOffIcon = NotificationsOffKt.getNotificationsOff(Icons.Filled.INSTANCE);
    }

    /**
     * Same lazy pattern as getNotificationsOffIcon, but backed by cachedIcon.
     */
    public static final ImageVector getSchoolIcon() {
        ImageVector cached = InterviewDataHelper.cachedIcon;
        if (cached != null) {
            return cached;
        }
        // The path data was a copy of Material's Filled.School icon; the library icon is used.
        return InterviewDataHelper.cachedIcon = SchoolKt.getSchool(Icons.Filled.INSTANCE);
    }

    /**
     * Inserts each prompt as one row in list order; an empty list inserts nothing, and existing
     * rows are neither checked nor replaced.
     */
    public static void insertQuestions(SupportSQLiteDatabase db, String language, List<InterviewPrompt> list) {
        // i is the zero-based position of the current prompt, and nextIndex becomes the stored
        // 1-based sortOrder.
        int i = 0;
        for (Object item : list) {
            int nextIndex = i + 1;
            // i can only turn negative if the counter wraps past Integer.MAX_VALUE, in which case
            // CollectionsKt.throwIndexOverflow throws and the throw null line is never reached.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            InterviewPrompt prompt = (InterviewPrompt) item;
            // Values are bound in the order of the column list, so question, hint, sampleAnswer
            // and category must stay aligned with it; for a three-prompt list the rows get
            // sortOrder 1, 2 and 3, and the numbering restarts at 1 on every call, so each
            // language has its own sequence.
            db.execSQL("INSERT INTO interview_questions (countryCode, language, question, answerHint, sampleAnswer, category, sortOrder) VALUES (?, ?, ?, ?, ?, ?, ?)", new Object[]{"italy", language, prompt.question, prompt.hint, prompt.sampleAnswer, prompt.category, Integer.valueOf(nextIndex)});
            i = nextIndex;
        }
    }

    // Seeds the Persian and English questions only when the table is still empty.
    public static void seedInterviewQuestions(SupportSQLiteDatabase db) {
        // Calling getClass forces a NullPointerException right away if db is null, before any
        // query runs.
        db.getClass();
        // COUNT(*) always returns exactly one row, so moveToFirst succeeds and column 0 holds the
        // total even for an empty table.
        Cursor cursor = db.query("SELECT COUNT(*) FROM interview_questions");
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        // The cursor is closed before the early return so it is released on both paths.
        cursor.close();
        // The check counts all rows of any language, so if any row exists, both lists are skipped,
        // including a language that has no rows yet.
        if (count > 0) {
            return;
        }
        // Each prompt is passed four strings: the question, a category from family, general,
        // education, financial or future, a hint, and a sample answer; list order becomes
        // sortOrder.
        ArrayList<InterviewPrompt> faPrompts = new ArrayList<>();
        faPrompts.add(new InterviewPrompt("چند تا خواهر و برادر داری؟", "family", "راستچو بگو: من X خواهر و Y برادر دارم. ما در قامسنان همراه خانواده زندگی می‌کنیم و روابط صمیمی داریم.", "من دو خواهر و یک برادر دارم و همه در همان شهر پدری‌مان زندگی می‌کنیم."));
        faPrompts.add(new InterviewPrompt("با کی زندگی می‌کنی؟", "family", "با خانواده‌ام می‌کنم. انتعاش با خانواده و حمایت آنها برای تحصیل من اهم است.", "با پدر، مادر و برادرم در یک خانه زندگی می‌کنم."));
        faPrompts.add(new InterviewPrompt("خواهر و برادرت متجلدند یا متاهل؟", "family", "برادر بزرگترم متاهله و شاغل است، خواهرم هم مشغول تحصیل است.", "برادرم متاهل و شاغل است و خواهرم هنوز دانشجو و مجرد است."));
        faPrompts.add(new InterviewPrompt("پدر و مادرتان چه کار می‌کنند؟", "family", "پدرم مهندس است و مادرم معلم است. هر دو شاغل هستند و از تحصیل من حمایت مالی می‌کنند.", "پدرم مهندس عمران و مادرم دبیر دبیرستان است."));
        faPrompts.add(new InterviewPrompt("خواهر و برادرت کجا زندگی می‌کنند؟", "family", "برادرم در تهران و خواهرم همراه خانواده در قامسنان زندگی می‌کنند.", "هر دو در ایران زندگی می‌کنند، یکی در تهران و دیگری در شهر خودمان."));
        faPrompts.add(new InterviewPrompt("کسی رو تو ایتالیا داری یا خیر؟", "general", "نه، این اولین باری است که به ایتالیا می‌روم. اما از طریق دانشگاه با دانشجویان بین‌المللی آشنا شدم.", "خیر، کسی را در ایتالیا نمی‌شناسم، اما از طریق گروه دانشجویان بین‌المللی دانشگاه با چند نفر در ارتباطم."));
        faPrompts.add(new InterviewPrompt("چرا ایتالیا رو انتخاب کردی؟", "general", "به خاطر کیفیت بالای آموزش در رشته من، شهرت بین‌المللی دانشگاه‌های ایتالیا و شهر فرهنگی این کشور.", "به خاطر رتبه‌ی خوب دانشگاه در رشته‌ام و هزینه‌ی تحصیل مناسب‌تر نسبت به سایر کشورهای اروپایی."));
        faPrompts.add(new InterviewPrompt("چند سالته؟", "general", "من X ساله هستم و در سال X متولد شده‌ام.", "من ۲۶ ساله هستم."));
        faPrompts.add(new InterviewPrompt("چه رشته ای می‌خوای بخونی؟", "education", "می‌خوام در رشته معماری در مقطع ارشد در دانشگاه پولیتکنیکو میلان تحصیل کنم.", "قصد دارم در مقطع کارشناسی ارشد معماری، با گرایش طراحی شهری، تحصیل کنم."));
        faPrompts.add(new InterviewPrompt("چه مدت انگلیسی یا ایتالیایی می‌خونی؟", "education", "انگلیسی را از مدرسه و با شرکت در کلاس‌های آمادگی آیلتس یاد گرفتم.", "حدود سه سال است که انگلیسی می‌خوانم و برای آیلتس هم دوره‌ی فشرده گذرانده‌ام."));
        faPrompts.add(new InterviewPrompt("چه سالی دیپلم یا لیسانس گرفتی؟", "education", "دیپلم من در سال ۱۴۰۰ و لیسانس در سال ۱۴۰۴ اخذ شده است.", "دیپلمم را در سال ۱۴۰۰ و مدرک کارشناسی را در سال ۱۴۰۴ دریافت کردم."));
        faPrompts.add(new InterviewPrompt("در مورد رشته‌ای که قصد خواندن دارید توضیحات کوتاهی بدهید", "education", "معماری ترکیبی از هنر و مهندسی است که به طراحی فضاهای انسانی می‌پردازد.", "معماری رشته‌ای است که طراحی ساختمان و فضای زندگی انسان را با ترکیب اصول فنی و زیبایی‌شناسی بررسی می‌کند."));
        faPrompts.add(new InterviewPrompt("از کجا هزینه‌های تحصیلی‌ات را تامین می‌کنی؟", "financial", "پدرم حامی مالی من است. همچنین برای بورسیه تحصیلی هم اقدام کرده‌ام.", "هزینه‌ها را پدرم تامین می‌کند و مدارک حساب بانکی ایشان را هم همراه دارم."));
        faPrompts.add(new InterviewPrompt("بعد از رسیدن به ایتالیا چه کاری می‌کنی؟", "future", "ابتدا اقامتم را تنظیم می‌کنم، با دانشگاه هماهنگ می‌شوم.", "ابتدا در اسکان خود مستقر می‌شوم، سپس برای ثبت‌نام و دریافت کارت اقامت به دانشگاه مراجعه می‌کنم."));
        faPrompts.add(new InterviewPrompt("۱۰ سال آینده خودتو کجا می‌بینی؟", "future", "در ایتالیا معماری حرفه‌ای خواهم شد و در پروژه‌های بین‌المللی فعالیت خواهم کرد.", "امیدوارم به‌عنوان معمار حرفه‌ای در یک استودیوی معتبر اروپایی مشغول به کار باشم."));
        faPrompts.add(new InterviewPrompt("بعد از تحصیل دیگر می‌خوای چیکار کنی؟", "future", "برنامه من بازگشت به کشورم و استفاده از تجربیات است.", "قصد دارم تجربه‌ی کاری کوتاهی در اروپا کسب کنم و سپس به کشورم بازگردم."));
        // The Persian rows are written before the English list is built, so a failure while
        // inserting English rows leaves the Persian rows already in the table.
        insertQuestions(db, "fa", faPrompts);
        // English prompts use the same categories and argument order as the Persian list, and
        // their sortOrder numbering starts again at 1.
        ArrayList<InterviewPrompt> enPrompts = new ArrayList<>();
        enPrompts.add(new InterviewPrompt("Where do you see yourself in the next 10 years?", "future", "Mention a concrete professional goal tied to your field of study.", "In ten years I see myself working as a licensed architect, contributing to sustainable urban projects."));
        enPrompts.add(new InterviewPrompt("How do you compare yourself now with the person you expect to become in the next 10 years?", "future", "Focus on growth: more experienced, more independent, professionally established.", "Right now I'm a student; in ten years I expect to be an experienced, independent professional in my field."));
        enPrompts.add(new InterviewPrompt("How is your bachelor's degree related to your master's degree?", "education", "Name the direct academic link between the two degrees.", "My bachelor's was in Architecture, and my master's in Architecture builds directly on that foundation."));
        enPrompts.add(new InterviewPrompt("Which course are you going to study, or which course have you studied?", "education", "State the exact program name and university.", "I will study a Master's in Architecture at the Politecnico di Milano."));
        enPrompts.add(new InterviewPrompt("Why did you choose Italy as your study destination, and which city are you going to?", "general", "Combine academic reputation with a personal reason.", "I chose Italy for its strong architecture programs and rich design heritage, and I'll be studying in Milan."));
        enPrompts.add(new InterviewPrompt("Why did you choose this university, and how did you find out about it?", "general", "Mention ranking, faculty, or how you researched it.", "I found this university through academic rankings, and I chose it for its strong reputation in my field."));
        enPrompts.add(new InterviewPrompt("Why did you choose this particular field of study?", "general", "Connect the field to a personal interest or career goal.", "I've always been passionate about design and the built environment, so architecture was a natural choice."));
        enPrompts.add(new InterviewPrompt("Who is supporting you financially during your studies?", "financial", "Name the sponsor and their occupation/source of income.", "My father is sponsoring my studies; he is an engineer and will cover my tuition and living expenses."));
        enPrompts.add(new InterviewPrompt("Do you intend to return to your home country upon completion of your course?", "future", "Give a clear, confident yes with a reason.", "Yes, I plan to return home after graduation to apply what I've learned in my own country."));
        enPrompts.add(new InterviewPrompt("What is your goal after completing your education or after graduation?", "future", "State a specific career plan.", "My goal is to work as a professional architect and eventually open my own design studio."));
        enPrompts.add(new InterviewPrompt("How is your academic background from your bachelor's degree connected to your master's program?", "education", "Repeat the link clearly and briefly, in your own words.", "My bachelor's degree gave me the technical foundation that my master's program will build on."));
        enPrompts.add(new InterviewPrompt("Could you give a brief explanation of the field you intend to study?", "education", "One or two sentences describing the field simply.", "Architecture is the study and practice of designing buildings and spaces for human use."));
        enPrompts.add(new InterviewPrompt("What will be the first things you plan to do after arriving in Italy?", "general", "Mention housing, residence permit, and university registration.", "I will settle into my accommodation, register my residence permit, and enroll at the university."));
        enPrompts.add(new InterviewPrompt("Where exactly do you want to go, or where are you currently planning to go in Italy?", "general", "Name the exact city.", "I am going to Milan, where my university is located."));
        enPrompts.add(new InterviewPrompt("Where do you plan to stay after arriving in Italy? What is your destination city or town?", "general", "Mention the city and type of accommodation.", "I will stay in Milan, initially in a hotel and then in student housing near the university."));
        enPrompts.add(new InterviewPrompt("What was your bachelor's degree and field of study?", "education", "State the degree name and university.", "I hold a Bachelor's degree in Architecture from my home university."));
        enPrompts.add(new InterviewPrompt("What subject do you intend to study for your master's degree?", "education", "State the exact master's program.", "I intend to study a Master's degree in Architecture."));
        enPrompts.add(new InterviewPrompt("Who is financially supporting you? What is their occupation? How do they provide the financial support? Who is covering your living expenses in Italy?", "financial", "Cover sponsor, job, and how funds are transferred.", "My father, an engineer, is sponsoring me and will transfer funds monthly to cover my tuition and living costs."));
        enPrompts.add(new InterviewPrompt("Do you have any friends or acquaintances living in Italy?", "general", "Answer honestly; mention any student contacts if relevant.", "No close friends yet, but I'm in touch with a few international students through university groups."));
        enPrompts.add(new InterviewPrompt("Do you plan to rent a room or a house in Italy?", "general", "State your housing plan clearly.", "Yes, I plan to rent a room in student housing close to the university."));
        enPrompts.add(new InterviewPrompt("Are you going to rent a room or an apartment after arriving in Italy?", "general", "Same as above, phrased consistently.", "I plan to rent a room in a shared student apartment after I arrive."));
        enPrompts.add(new InterviewPrompt("After your hotel reservation ends, what do you plan to do?", "general", "Explain the transition to longer-term housing.", "After my hotel stay, I will move into the student accommodation I have arranged."));
        // Bracketed text such as [date] is stored literally; nothing here fills it in.
        enPrompts.add(new InterviewPrompt("What is the date of your flight, and when are you planning to depart for Italy?", "general", "Give the exact date from your booking.", "My flight is booked for [date], and I plan to depart on that day."));
        enPrompts.add(new InterviewPrompt("Is your flight direct or does it include layovers? Which airline are you flying with?", "general", "State the airline and number of stops.", "My flight has one layover and I'm flying with Turkish Airlines."));
        enPrompts.add(new InterviewPrompt("Which city or town in Italy are you going to?", "general", "Name the destination city.", "I am going to Milan."));
        enPrompts.add(new InterviewPrompt("From which city or town is your departure flight?", "general", "State your home departure city.", "My departure flight is from Tehran."));
        enPrompts.add(new InterviewPrompt("Is your flight a direct one?", "general", "Simple yes/no with detail.", "No, it has one layover in Istanbul."));
        enPrompts.add(new InterviewPrompt("What is the name of the airline you are flying with?", "general", "State the exact airline name.", "I am flying with Turkish Airlines."));
        enPrompts.add(new InterviewPrompt("How long is the flight, and when do you plan to travel to Italy?", "general", "Give duration and date together.", "The flight takes about eight hours in total, and I plan to travel on [date]."));
        enPrompts.add(new InterviewPrompt("Where are you going to stay after arriving in Italy? Have you reserved a hotel? For how many days have you booked the hotel?", "general", "Mention hotel name and number of nights.", "I have booked a hotel in Milan for five nights while I finalize my student accommodation."));
        enPrompts.add(new InterviewPrompt("What is the name of the hotel you have reserved?", "general", "State the exact hotel name from your booking.", "I have reserved a room at [hotel name] in Milan."));
        enPrompts.add(new InterviewPrompt("What is the cost of the hotel you have booked?", "financial", "Give the total cost from your reservation.", "The total cost of my hotel booking is around 300 euros for five nights."));
        enPrompts.add(new InterviewPrompt("What is the full address of the hotel you have reserved or booked?", "general", "Read the exact address from your confirmation.", "The hotel address is [full address], as shown on my booking confirmation."));
        enPrompts.add(new InterviewPrompt("How is your bachelor's degree connected to your intended master's degree?", "education", "Restate the academic connection briefly.", "My bachelor's in Architecture directly prepares me for the master's program I'm applying to."));
        enPrompts.add(new InterviewPrompt("Which company did you get your travel insurance from? What is the name of the insurance provider?", "financial", "Name the exact insurance provider.", "My travel insurance is provided by [insurance company name]."));
        enPrompts.add(new InterviewPrompt("How much is the premium of the insurance? What is the total cost of the insurance policy?", "financial", "State the exact premium amount.", "The total cost of my insurance policy is about 50 euros."));
        enPrompts.add(new InterviewPrompt("When was the insurance issued, and how many days does the insurance coverage last?", "financial", "Give issue date and coverage duration.", "The policy was issued on [date] and covers me for 90 days."));
        enPrompts.add(new InterviewPrompt("What does your travel insurance policy cover, and when does the insurance start?", "financial", "Mention medical coverage and start date.", "It covers medical expenses and emergencies, starting from my arrival date in Italy."));
        enPrompts.add(new InterviewPrompt("What motivated you to pursue further education abroad instead of in your home country?", "general", "Mention quality of education and international exposure.", "I wanted access to stronger academic resources and international exposure that aren't available at home."));
        enPrompts.add(new InterviewPrompt("Why did you choose to study in a European Union country?", "general", "Mention EU academic standards and opportunities.", "EU universities offer high academic standards and strong opportunities for international collaboration."));
        enPrompts.add(new InterviewPrompt("What are the differences between universities in your home country and the one you selected?", "education", "Compare facilities, faculty, or international recognition.", "This university offers more modern facilities and stronger international recognition in my field."));
        enPrompts.add(new InterviewPrompt("What will you do if you face financial problems during your stay in Italy?", "financial", "Mention family support as a backup plan.", "My family has committed to supporting me, and I would also consult the university's student support office."));
        enPrompts.add(new InterviewPrompt("What is your long-term plan after completing your studies?", "future", "Give a clear career direction.", "My long-term plan is to return home and work as a professional architect."));
        enPrompts.add(new InterviewPrompt("What is the duration of your course?", "education", "State the exact program length.", "My master's program lasts two years."));
        enPrompts.add(new InterviewPrompt("When does your academic year start and end?", "education", "Give the exact start/end months.", "The academic year starts in September and ends in July."));
        // After this call the table is no longer empty, so later calls to this method return right
        // after the count query.
        insertQuestions(db, "en", enPrompts);
    }
}
