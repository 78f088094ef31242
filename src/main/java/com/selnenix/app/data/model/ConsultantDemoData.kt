/*
 * Holds two fixed lists of sample consultant profiles, six educational and six real-estate, built
 * with positional DemoConsultant arguments, so argument order must match that constructor.
 * getAllDemoConsultants joins both lists, and the country and type lookups filter that joined
 * result. The remaining functions work on a single entry: one formats its price range as
 * comma-grouped toman text, and the other maps it into ConsultantWithDetails. No state is shared
 * beyond the two top-level lists, and nothing here changes them.
 */
package com.selnenix.app.data.model

import consultants.ConsultantWithDetails

// Sample educational and real-estate consultant profiles used as demo data.

val demoEducationalConsultants = listOf(
    DemoConsultant(
        "دکتر بهزاد توکلی",
        "Dr. Behzad Tavakoli",
        "ویزای تحصیلی کانادا",
        "Academic",
        "Canada",
        "Toronto",
        2000000,
        5000000,
        4.8f,
        "مشاوره تخصصی ویزای تحصیلی کانادا با بیش از ۱۰ سال تجربه. اخذ پذیرش از دانشگاه‌های برتر کانادا و آماده‌سازی مدارک ویزا.",
        "۲۴ ساعت",
        listOf("فارسی", "انگلیسی", "فرانسوی")
    ),
    DemoConsultant(
        "نگار صالحی",
        "Negar Salehi",
        "ویزای تحصیلی آلمان",
        "Academic",
        "Germany",
        "Berlin",
        1500000,
        4000000,
        4.6f,
        "متخصص ویزای تحصیلی آلمان و بورسیه‌های DAAD. راهنمای کامل تحصیل رایگان در دانشگاه‌های دولتی آلمان.",
        "۱۲ ساعت",
        listOf("فارسی", "انگلیسی", "آلمانی")
    ),
    DemoConsultant(
        "کیوان رستمی",
        "Keyvan Rostami",
        "ویزای تحصیلی ایتالیا",
        "Academic",
        "Italy",
        "Milan",
        1000000,
        3000000,
        4.5f,
        "مشاوره اخذ بورسیه‌های دولتی ایتالیا (DSU) و ویزای دانشجویی. تجربه همکاری با دانشگاه‌های میلان و رُم.",
        "۲۴ ساعت",
        listOf("فارسی", "انگلیسی", "ایتالیایی")
    ),
    DemoConsultant(
        "لیلا حیدری",
        "Leila Heydari",
        "ویزای تحصیلی ترکیه",
        "Academic",
        "Turkey",
        "Istanbul",
        800000,
        2500000,
        4.7f,
        "مشاوره پذیرش بدون آزمون از دانشگاه‌های دولتی ترکیه. اخذ بورسیه ترکیه و ثبت‌نام در دانشگاه‌های استانبول و آنکارا.",
        "۶ ساعت",
        listOf("فارسی", "ترکی استانبولی", "انگلیسی")
    ),
    DemoConsultant(
        "فرهاد کریمی",
        "Farhad Karimi",
        "ویزای تحصیلی انگلیس",
        "Academic",
        "United Kingdom",
        "London",
        3000000,
        7000000,
        4.9f,
        "مشاوره ارشد ویزای دانشجویی UK. تخصص در پذیرش دانشگاه‌های رده بالای Russell Group و آماده‌سازی SOP.",
        "۱۲ ساعت",
        listOf("فارسی", "انگلیسی")
    ),
    DemoConsultant(
        "دکتر شیرین اکبری",
        "Dr. Shirin Akbari",
        "ویزای تحصیلی آمریکا",
        "Academic",
        "United States",
        "New York",
        4000000,
        10000000,
        4.8f,
        "مشاوره ویزای F1 و اخذ پذیرش از Ivy League. تجربه بالا در نگارش Statement of Purpose و آماده‌سازی مصاحبه سفارت.",
        "۲۴ ساعت",
        listOf("فارسی", "انگلیسی")
    )
)

/**
 * Covers the same six countries in the same order as the educational list. A country lookup
 * therefore finds entries from both lists.
 */
val demoRealEstateConsultants = listOf(
    DemoConsultant(
        "سامان قاسمی",
        "Saman Ghasemi",
        "مسکن دانشجویی کانادا",
        "RealEstate",
        "Canada",
        "Toronto",
        1000000,
        3000000,
        4.4f,
        "یافتن اقامتگاه دانشجویی در تورنتو و ونکوور. مشاوره اجاره آپارتمان مشترک و خوابگاه‌های نزدیک دانشگاه.",
        "۱۲ ساعت",
        listOf("فارسی", "انگلیسی")
    ),
    DemoConsultant(
        "پریسا موسوی",
        "Parisa Mousavi",
        "مسکن دانشجویی آلمان",
        "RealEstate",
        "Germany",
        "Munich",
        500000,
        2000000,
        4.7f,
        "متخصص یافتن WG و آپارتمان در شهرهای بزرگ آلمان. راهنمای سیستم اجاره و قراردادهای آلمانی برای دانشجویان.",
        "۸ ساعت",
        listOf("فارسی", "آلمانی", "انگلیسی")
    ),
    DemoConsultant(
        "بابک یزدانی",
        "Babak Yazdani",
        "مسکن دانشجویی ایتالیا",
        "RealEstate",
        "Italy",
        "Rome",
        400000,
        1500000,
        4.3f,
        "جستجو و رزرو خوابگاه و آپارتمان در رم، میلان و فلورانس. آشنایی با سیستم Affitto و قراردادهای ایتالیایی.",
        "۲۴ ساعت",
        listOf("فارسی", "ایتالیایی", "انگلیسی")
    ),
    DemoConsultant(
        "مهسا رحیمی",
        "Mahsa Rahimi",
        "مسکن دانشجویی ترکیه",
        "RealEstate",
        "Turkey",
        "Istanbul",
        300000,
        1200000,
        4.6f,
        "مشاوره اجاره آپارتمان نزدیک دانشگاه در استانبول و آنکارا. قیمت‌های مناسب و نزدیک مترو برای دانشجویان.",
        "۴ ساعت",
        listOf("فارسی", "ترکی استانبولی", "انگلیسی")
    ),
    DemoConsultant(
        "پویا عباسی",
        "Pouya Abbasi",
        "مسکن دانشجویی انگلیس",
        "RealEstate",
        "United Kingdom",
        "London",
        2000000,
        6000000,
        4.5f,
        "یافتن اقامتگاه دانشجویی در لندن و منچستر. تجربه همکاری با Halls of Residence و آپارتمان‌های شریکی.",
        "۱۲ ساعت",
        listOf("فارسی", "انگلیسی")
    ),
    DemoConsultant(
        "سینا میرزایی",
        "Sina Mirzaei",
        "مسکن دانشجویی آمریکا",
        "RealEstate",
        "United States",
        "Los Angeles",
        3000000,
        8000000,
        4.7f,
        "مشاوره اجاره آپارتمان و خوابگاه نزدیک دانشگاه در کالیفرنیا و نیویورک. راهنمای اجاره اتاق مشترک برای دانشجویان.",
        "۱۸ ساعت",
        listOf("فارسی", "انگلیسی", "اسپانیایی")
    )
)

/**
 * Builds a new list on each call, with the six educational entries first and then the six
 * real-estate ones, in declaration order. Callers get twelve items and may rely on that ordering.
 */
fun getAllDemoConsultants(): List<DemoConsultant> =
    demoEducationalConsultants + demoRealEstateConsultants

/**
 * Matches countryName by exact, case-sensitive equality, so a name must be spelled in full, such
 * as "United Kingdom". Any name with no match gives an empty list, not null.
 */
fun demoConsultantsByCountry(country: String) =
    getAllDemoConsultants().filter { it.countryName == country }

/**
 * Uses the same exact, case-sensitive equality on type and rebuilds the combined list on every
 * call. An unmatched type gives an empty list.
 */
fun demoConsultantsByType(type: String) =
    getAllDemoConsultants().filter { it.type == type }

// Groups the digits in threes, separated by commas.
private fun formatToman(price: Long): String {
    // Uses the plain decimal digits of the value, so zero formats as "0".
    val s = price.toString()
    // Reversing first makes chunked(3) group digits from the rightmost end, and the second reverse
    // restores reading order. For 2500000: "0000052" splits into "000", "005" and "2", joins as
    // "000,005,2", and reverses to "2,500,000".
    return s.reversed().chunked(3).joinToString(",").reversed()
}

/**
 * Shows the minimum first and the maximum second, followed by the toman label. For a minimum of
 * 800000 and a maximum of 2500000 it gives "800,000 - 2,500,000 تومان".
 */
fun DemoConsultant.priceDisplay(): String = "${formatToman(priceRangeMin)} - ${formatToman(priceRangeMax)} تومان"

/**
 * The id comes from the caller's placeId, not from the entry, so callers must pass distinct values
 * to keep ids apart. Only the two names, type, city and rating carry over. Country, prices,
 * description, response time and languages are dropped, and logoPath, providerCount,
 * offerSummaryFa, phone and adminContent get fixed empty, zero or null values.
 */
fun DemoConsultant.toConsultantWithDetails(placeId: Int): ConsultantWithDetails =
    ConsultantWithDetails(
        id = placeId,
        fullNameFa = faName,
        fullNameEn = enName,
        logoPath = "",
        type = type,
        cityName = cityName,
        providerCount = 0,
        offerSummaryFa = null,
        rating = rating,
        phone = null,
        adminContent = null
    )
