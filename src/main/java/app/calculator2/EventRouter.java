/*
 * Turns one value from a UI callback into a calculator event and hands it to the view model's
 * onAction, with kind picking both the event type and how the raw input is cleaned. Text kinds
 * either pass the string through as is, keep only digits, or keep digits and dots; boolean and
 * GpaSystem kinds unbox or cast the value. Exceptions from a cast or from onAction leave invoke
 * unchanged through sneakyThrow. Each call returns Unit, so an instance fits any Function1 slot
 * that expects it.
 */
package app.calculator2;

import app.calculator.GpaSystem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventRouter implements Function1 {
    // Selects which event the incoming value is wrapped in.
    public final int kind;
    /**
     * View model that receives every event built here; one router is bound to one view model and
     * one kind for its whole life.
     */
    public final CalculatorViewModel sink;

    public EventRouter(CalculatorViewModel calculatorViewModel, int kind) {
        this.kind = kind;
        this.sink = calculatorViewModel;
    }

    /**
     * Rethrows any Throwable, checked or not, without a throws clause at the call site: T is
     * inferred as RuntimeException there, and the unchecked cast is erased, so the original object
     * is thrown as is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override // Function1
    public final Object invoke(Object p0) {
        // The try block wraps the whole switch, so a ClassCastException from a wrong input type, a
        // NullPointerException from a null string, or anything onAction throws goes through
        // sneakyThrow and reaches the caller unwrapped.
        try {
            // Kinds 0 to 28 are listed explicitly; any other value, negative ones included, falls
            // to the default branch and is treated as IELTS reading input.
            switch (this.kind) {
                // Text is forwarded untouched here, so letters, spaces and an empty string reach
                // the event as typed.
                case 0:
                    String matchedValue2 = (String) p0;
                    this.sink.onAction(new IeltsWritingChangedEvent(matchedValue2));
                    break;
                case 1:
                    String matchedValue3 = (String) p0;
                    this.sink.onAction(new IeltsSpeakingChangedEvent(matchedValue3));
                    break;
                case 2:
                    String matchedValue4 = (String) p0;
                    this.sink.onAction(new IeltsListeningCorrectChangedEvent(matchedValue4));
                    break;
                case 3:
                    String matchedValue5 = (String) p0;
                    // The builder is sized to the input length, which is the largest the filtered
                    // result can be, so it never has to grow.
                    StringBuilder sb = new StringBuilder(matchedValue5.length());
                    int length = matchedValue5.length();
                    for (int i = 0; i < length; i++) {
                        char charAt = matchedValue5.charAt(i);
                        // Character.isDigit accepts any Unicode decimal digit, not only ASCII 0 to
                        // 9, so such digits pass through as well. Example: "a1 2b" becomes "12";
                        // "abc" and "" both become "".
                        if (Character.isDigit(charAt)) {
                            sb.append(charAt);
                        }
                    }
                    String sb2 = sb.toString();
                    // The cleaned string, possibly empty, is what the event carries; no parsing or
                    // range check happens here.
                    this.sink.onAction(new TranslationNumCopiesChanged(sb2));
                    break;
                // Day input gets the digits-only filter too: "0-7" is sent as "07", with the
                // leading zero kept and no check that the day exists.
                case 4:
                    String matchedValue6 = (String) p0;
                    StringBuilder sb3 = new StringBuilder(matchedValue6.length());
                    int length2 = matchedValue6.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        char charAt2 = matchedValue6.charAt(i2);
                        if (Character.isDigit(charAt2)) {
                            sb3.append(charAt2);
                        }
                    }
                    String sb4 = sb3.toString();
                    this.sink.onAction(new DateDayChanged(sb4));
                    break;
                case 5:
                    String matchedValue7 = (String) p0;
                    StringBuilder sb5 = new StringBuilder(matchedValue7.length());
                    int length3 = matchedValue7.length();
                    for (int i3 = 0; i3 < length3; i3++) {
                        char charAt3 = matchedValue7.charAt(i3);
                        if (Character.isDigit(charAt3)) {
                            sb5.append(charAt3);
                        }
                    }
                    String sb6 = sb5.toString();
                    this.sink.onAction(new DateMonthChanged(sb6));
                    break;
                // Year input: "2,024" is sent as "2024"; the length of the result is not limited.
                case 6:
                    String matchedValue8 = (String) p0;
                    StringBuilder sb7 = new StringBuilder(matchedValue8.length());
                    int length4 = matchedValue8.length();
                    for (int i4 = 0; i4 < length4; i4++) {
                        char charAt4 = matchedValue8.charAt(i4);
                        if (Character.isDigit(charAt4)) {
                            sb7.append(charAt4);
                        }
                    }
                    String sb8 = sb7.toString();
                    this.sink.onAction(new DateYearChanged(sb8));
                    break;
                // Rent strips separators and signs, so "-1,250" becomes "1250" and a minus sign
                // never reaches the event.
                case 7:
                    String matchedValue9 = (String) p0;
                    StringBuilder sb9 = new StringBuilder(matchedValue9.length());
                    int length5 = matchedValue9.length();
                    for (int i5 = 0; i5 < length5; i5++) {
                        char charAt5 = matchedValue9.charAt(i5);
                        if (Character.isDigit(charAt5)) {
                            sb9.append(charAt5);
                        }
                    }
                    String sb10 = sb9.toString();
                    this.sink.onAction(new RentChanged(sb10));
                    break;
                // Unlike the numeric kinds, ECTS minutes are sent unfiltered.
                case 8:
                    String matchedValue10 = (String) p0;
                    this.sink.onAction(new EctsMinutesChanged(matchedValue10));
                    break;
                // Kinds 9 and 10 cast the value to GpaSystem instead of String; passing anything
                // else throws ClassCastException.
                case 9:
                    GpaSystem value = (GpaSystem) p0;
                    this.sink.onAction(new FromGpaSystemChanged(value));
                    break;
                case 10:
                    GpaSystem value2 = (GpaSystem) p0;
                    this.sink.onAction(new ToGpaSystemChanged(value2));
                    break;
                // GPA input is sent raw, so unlike kind 15 a decimal comma or stray letters are
                // not removed here.
                case 11:
                    String matchedValue11 = (String) p0;
                    this.sink.onAction(new GpaInputChangedEvent(matchedValue11));
                    break;
                // Tuition takes the digits-only filter, so "12 000" with a space becomes "12000".
                case 12:
                    String matchedValue12 = (String) p0;
                    StringBuilder sb11 = new StringBuilder(matchedValue12.length());
                    int length6 = matchedValue12.length();
                    for (int i6 = 0; i6 < length6; i6++) {
                        char charAt6 = matchedValue12.charAt(i6);
                        if (Character.isDigit(charAt6)) {
                            sb11.append(charAt6);
                        }
                    }
                    String sb12 = sb11.toString();
                    this.sink.onAction(new TamkenTuitionChanged(sb12));
                    break;
                // Boolean kinds unbox the value, so a null argument throws NullPointerException
                // rather than being read as false.
                case 13:
                    boolean matchedValue13 = (Boolean) p0;
                    this.sink.onAction(new TranslationMfaStampChanged(matchedValue13));
                    break;
                case 14:
                    boolean matchedValue14 = (Boolean) p0;
                    this.sink.onAction(new TranslationMaaStampChanged(matchedValue14));
                    break;
                // Digits and dots are both kept, so "12.50 EUR" becomes "12.50"; dots are not
                // counted, so "1.2.3" also passes unchanged and a result of only "." is possible.
                case 15:
                    String matchedValue15 = (String) p0;
                    StringBuilder sb13 = new StringBuilder(matchedValue15.length());
                    int length7 = matchedValue15.length();
                    for (int i7 = 0; i7 < length7; i7++) {
                        char charAt7 = matchedValue15.charAt(i7);
                        if (Character.isDigit(charAt7) || charAt7 == '.') {
                            sb13.append(charAt7);
                        }
                    }
                    String sb14 = sb13.toString();
                    this.sink.onAction(new HourlyWageChanged(sb14));
                    break;
                // Family member count: "2 people" becomes "2".
                case 16:
                    String matchedValue16 = (String) p0;
                    StringBuilder sb15 = new StringBuilder(matchedValue16.length());
                    int length8 = matchedValue16.length();
                    for (int i8 = 0; i8 < length8; i8++) {
                        char charAt8 = matchedValue16.charAt(i8);
                        if (Character.isDigit(charAt8)) {
                            sb15.append(charAt8);
                        }
                    }
                    String sb16 = sb15.toString();
                    this.sink.onAction(new MigrationFamilyMembersChanged(sb16));
                    break;
                case 17:
                    String matchedValue17 = (String) p0;
                    StringBuilder sb17 = new StringBuilder(matchedValue17.length());
                    int length9 = matchedValue17.length();
                    for (int i9 = 0; i9 < length9; i9++) {
                        char charAt9 = matchedValue17.charAt(i9);
                        // Tax rate uses the same digits-and-dots rule as kind 15: "7,5%" becomes
                        // "75" because the comma is dropped, not turned into a dot.
                        if (Character.isDigit(charAt9) || charAt9 == '.') {
                            sb17.append(charAt9);
                        }
                    }
                    String sb18 = sb17.toString();
                    this.sink.onAction(new TaxRateChanged(sb18));
                    break;
                // This exchange rate keeps digits only, so any decimal point is dropped: "1.25"
                // becomes "125".
                case 18:
                    String matchedValue18 = (String) p0;
                    StringBuilder sb19 = new StringBuilder(matchedValue18.length());
                    int length10 = matchedValue18.length();
                    for (int i10 = 0; i10 < length10; i10++) {
                        char charAt10 = matchedValue18.charAt(i10);
                        if (Character.isDigit(charAt10)) {
                            sb19.append(charAt10);
                        }
                    }
                    String sb20 = sb19.toString();
                    this.sink.onAction(new LivingExchangeRateChanged(sb20));
                    break;
                // Salary also keeps digits only; "3.500,00" becomes "350000" because both the dot
                // and the comma are dropped.
                case 19:
                    String matchedValue19 = (String) p0;
                    StringBuilder sb21 = new StringBuilder(matchedValue19.length());
                    int length11 = matchedValue19.length();
                    for (int i11 = 0; i11 < length11; i11++) {
                        char charAt11 = matchedValue19.charAt(i11);
                        if (Character.isDigit(charAt11)) {
                            sb21.append(charAt11);
                        }
                    }
                    String sb22 = sb21.toString();
                    this.sink.onAction(new SalaryChanged(sb22));
                    break;
                case 20:
                    boolean matchedValue20 = (Boolean) p0;
                    this.sink.onAction(new IsStemChanged(matchedValue20));
                    break;
                // Area text passes through unfiltered, as kind 23 does for people.
                case 21:
                    String matchedValue21 = (String) p0;
                    this.sink.onAction(new IseAreaChanged(matchedValue21));
                    break;
                case 22:
                    String matchedValue22 = (String) p0;
                    StringBuilder sb23 = new StringBuilder(matchedValue22.length());
                    int length12 = matchedValue22.length();
                    for (int i12 = 0; i12 < length12; i12++) {
                        char charAt12 = matchedValue22.charAt(i12);
                        if (Character.isDigit(charAt12)) {
                            sb23.append(charAt12);
                        }
                    }
                    String sb24 = sb23.toString();
                    this.sink.onAction(new EuroRateChanged(sb24));
                    break;
                case 23:
                    String matchedValue23 = (String) p0;
                    this.sink.onAction(new IsePeopleChanged(matchedValue23));
                    break;
                // Language class is filtered to digits, so "class 2" becomes "2".
                case 24:
                    String matchedValue24 = (String) p0;
                    StringBuilder sb25 = new StringBuilder(matchedValue24.length());
                    int length13 = matchedValue24.length();
                    for (int i13 = 0; i13 < length13; i13++) {
                        char charAt13 = matchedValue24.charAt(i13);
                        if (Character.isDigit(charAt13)) {
                            sb25.append(charAt13);
                        }
                    }
                    String sb26 = sb25.toString();
                    this.sink.onAction(new MigrationLanguageClassChanged(sb26));
                    break;
                // Kind 25 keeps digits only, matching kind 18, so a typed "3.5" becomes "35".
                case 25:
                    String matchedValue25 = (String) p0;
                    StringBuilder sb27 = new StringBuilder(matchedValue25.length());
                    int length14 = matchedValue25.length();
                    for (int i14 = 0; i14 < length14; i14++) {
                        char charAt14 = matchedValue25.charAt(i14);
                        if (Character.isDigit(charAt14)) {
                            sb27.append(charAt14);
                        }
                    }
                    String sb28 = sb27.toString();
                    this.sink.onAction(new TamkenExchangeRateChanged(sb28));
                    break;
                // Hours per week: "40h" becomes "40"; an input of only letters becomes the empty
                // string.
                case 26:
                    String matchedValue26 = (String) p0;
                    StringBuilder sb29 = new StringBuilder(matchedValue26.length());
                    int length15 = matchedValue26.length();
                    for (int i15 = 0; i15 < length15; i15++) {
                        char charAt15 = matchedValue26.charAt(i15);
                        if (Character.isDigit(charAt15)) {
                            sb29.append(charAt15);
                        }
                    }
                    String sb30 = sb29.toString();
                    this.sink.onAction(new JobHoursPerWeekChanged(sb30));
                    break;
                // Kinds 27 and 28 and the default forward IELTS text unfiltered, as kinds 0 to 2
                // do.
                case 27:
                    String matchedValue27 = (String) p0;
                    this.sink.onAction(new IeltsListeningChangedEvent(matchedValue27));
                    break;
                case 28:
                    String matchedValue28 = (String) p0;
                    this.sink.onAction(new IeltsReadingCorrectChangedEvent(matchedValue28));
                    break;
                default:
                    String matchedValue29 = (String) p0;
                    this.sink.onAction(new IeltsReadingChangedEvent(matchedValue29));
                    break;
            }
            // Unit is returned only after onAction has returned normally.
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Written as throw sneakyThrow(...) so the compiler sees the catch block end here;
            // sneakyThrow itself never returns.
            throw sneakyThrow(th);
        }
    }
}
