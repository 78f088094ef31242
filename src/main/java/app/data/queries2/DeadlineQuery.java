/*
 * Runs one of two read queries against a DbConnection, chosen by which constructor built the
 * object: invoke dispatches on variant. Variant 0 filters and pages Deadline rows, then reads the
 * result twice. The first pass collects the keys of related program, university, city, country and
 * appwriteId rows. After a reset and bulk loading through the RelationLoader, the second pass
 * builds DeadlineWithDetails objects. Variant 1 prepares the SQL text held in degree, binds the
 * other fields plus a list of strings, and maps each row to a University; the shared Object/Number
 * fields are cast back to the types each constructor took.
 */
package app.data.queries2;

import functions.UnaryFunction;

import db.DbConnection;
import db.DbStatement;

import com.selnenix.app.data.model.City;
import com.selnenix.app.data.model.Country;
import com.selnenix.app.data.model.Deadline;
import com.selnenix.app.data.model.DeadlineWithDetails;
import com.selnenix.app.data.model.Program;
import com.selnenix.app.data.model.University;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collection.ArrayBackedMap;
import collection.LongKeyMap;

import dbutil.StatementUtil;

import maps.MapUtil;

public final class DeadlineQuery implements UnaryFunction {
   /**
    * Set to 0 by the Integer-based constructor and to 1 by the String-based one; invoke sends 0 to
    * loadDeadlines and any other value to loadUniversities.
    */
   public final int variant;
   /**
    * In variant 0 this is an optional degree filter; in variant 1 it is the SQL text handed to
    * prepare.
    */
   public final String degree;
   public final Object countryId;
   public final Object cityId;
   public final int limit;
   public final Object universityId;
   public final Number programId;
   public final int offset;
   /**
    * Holds a RelationLoader in variant 0 and a List of strings in variant 1; each loader casts it
    * back, so it must match variant.
    */
   public final Object relationMapper;

   /**
    * A null filter argument disables its clause in the deadline query, because each clause is
    * written as "? IS NULL OR ...".
    */
   public DeadlineQuery(Integer countryId, Integer cityId, Integer universityId, Integer programId, String degree, int limit, int offset, RelationLoader relationMapper) {
      this.variant = 0;
      this.countryId = countryId;
      this.cityId = cityId;
      this.universityId = universityId;
      this.programId = programId;
      this.degree = degree;
      this.limit = limit;
      this.offset = offset;
      this.relationMapper = relationMapper;
   }

   /**
    * Builds variant 1: degree carries the SQL to prepare, and relationMapper carries strings bound
    * from parameter 12 onward.
    */
   public DeadlineQuery(String degree, String countryId, String cityId, int limit, String universityId, Double programId, int offset, List relationMapper) {
      this.variant = 1;
      this.degree = degree;
      this.countryId = countryId;
      this.cityId = cityId;
      this.limit = limit;
      this.universityId = universityId;
      this.programId = programId;
      this.offset = offset;
      this.relationMapper = relationMapper;
   }

   /**
    * The argument is cast to DbConnection, so any other type fails with ClassCastException before
    * a query runs.
    */
   @Override
   public final Object invoke(Object connection) {
      DbConnection db = (DbConnection) connection;
      switch (this.variant) {
         case 0:
            return this.loadDeadlines(db);
         default:
            return this.loadUniversities(db);
      }
   }

   /**
    * Binds 14 parameters, runs the query, and reads the result twice so that related rows are
    * loaded in one batch per type rather than per deadline. The returned list follows the query
    * order, ascending by cDate.
    */
   private ArrayList loadDeadlines(DbConnection connection) {
      Integer countryId = (Integer) this.countryId;
      Integer cityId = (Integer) this.cityId;
      Integer universityId = (Integer) this.universityId;
      Integer programId = (Integer) this.programId;
      int limit = this.limit;
      int offset = this.offset;
      RelationLoader loader = (RelationLoader) this.relationMapper;
      // Country and city match either the deadline's own column or the joined university's, which
      // is why each of those appears three times. Example: countryId 5 and cityId null bind 5 to
      // parameters 1-3 and null to 4-6, so only the country clause filters.
      DbStatement statement = connection.prepare("\n        SELECT d.*\n        FROM Deadline d\n        LEFT JOIN University u ON d.universityId = u.id\n        WHERE (? IS NULL OR d.countryId = ? OR u.countryId = ?)\n        AND (? IS NULL OR d.cityId = ? OR u.cityId = ?)\n        AND (? IS NULL OR d.universityId = ?)\n        AND (? IS NULL OR d.programId = ?)\n        AND (? IS NULL OR d.degree = ?)\n        ORDER BY d.cDate ASC\n        LIMIT ? OFFSET ?\n    ");
      ArrayList result;
      try {
         // The same value is bound to every placeholder of one clause; if they differed, the IS
         // NULL test and the comparisons would disagree.
         if (countryId == null) {
            statement.bindNull(1);
         } else {
            statement.bindLong(1, countryId.intValue());
         }
         if (countryId == null) {
            statement.bindNull(2);
         } else {
            statement.bindLong(2, countryId.intValue());
         }
         if (countryId == null) {
            statement.bindNull(3);
         } else {
            statement.bindLong(3, countryId.intValue());
         }
         if (cityId == null) {
            statement.bindNull(4);
         } else {
            statement.bindLong(4, cityId.intValue());
         }
         if (cityId == null) {
            statement.bindNull(5);
         } else {
            statement.bindLong(5, cityId.intValue());
         }
         if (cityId == null) {
            statement.bindNull(6);
         } else {
            statement.bindLong(6, cityId.intValue());
         }
         if (universityId == null) {
            statement.bindNull(7);
         } else {
            statement.bindLong(7, universityId.intValue());
         }
         if (universityId == null) {
            statement.bindNull(8);
         } else {
            statement.bindLong(8, universityId.intValue());
         }
         if (programId == null) {
            statement.bindNull(9);
         } else {
            statement.bindLong(9, programId.intValue());
         }
         if (programId == null) {
            statement.bindNull(10);
         } else {
            statement.bindLong(10, programId.intValue());
         }
         String degree = this.degree;
         if (degree == null) {
            statement.bindNull(11);
         } else {
            statement.bindText(11, degree);
         }
         if (degree == null) {
            statement.bindNull(12);
         } else {
            statement.bindText(12, degree);
         }
         // Example: limit 20 and offset 40 return the 41st to 60th deadlines in cDate order.
         statement.bindLong(13, limit);
         statement.bindLong(14, offset);
         // Column positions are resolved by name once, so each row in both passes is read by
         // index.
         int idIndex = StatementUtil.getColumnIndexOrThrow(statement, "id");
         int appwriteIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
         int programIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "programId");
         int universityIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "universityId");
         int cityIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "cityId");
         int countryIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "countryId");
         int oDateIndex = StatementUtil.getColumnIndexOrThrow(statement, "oDate");
         int cDateIndex = StatementUtil.getColumnIndexOrThrow(statement, "cDate");
         int degreeIndex = StatementUtil.getColumnIndexOrThrow(statement, "degree");
         int feeIndex = StatementUtil.getColumnIndexOrThrow(statement, "fee");
         int fundIndex = StatementUtil.getColumnIndexOrThrow(statement, "fund");
         int gpaIndex = StatementUtil.getColumnIndexOrThrow(statement, "gpa");
         int gpaScaleIndex = StatementUtil.getColumnIndexOrThrow(statement, "gpaScale");
         int langIndex = StatementUtil.getColumnIndexOrThrow(statement, "lang");
         int earningIndex = StatementUtil.getColumnIndexOrThrow(statement, "earning");
         int jobFutureIndex = StatementUtil.getColumnIndexOrThrow(statement, "jobFuture");
         int contactIndex = StatementUtil.getColumnIndexOrThrow(statement, "contact");
         int docReqIndex = StatementUtil.getColumnIndexOrThrow(statement, "docReq");
         int applyLinkIndex = StatementUtil.getColumnIndexOrThrow(statement, "applyLink");
         int howToApplyIndex = StatementUtil.getColumnIndexOrThrow(statement, "howToApply");
         int colorFromIndex = StatementUtil.getColumnIndexOrThrow(statement, "colorFrom");
         int colorToIndex = StatementUtil.getColumnIndexOrThrow(statement, "colorTo");
         int tuitionFeeIndex = StatementUtil.getColumnIndexOrThrow(statement, "tuitionFee");
         int fundingCoverageIndex = StatementUtil.getColumnIndexOrThrow(statement, "fundingCoverage");
         // Each map gets an entry with a null value for every key seen. After the loader calls,
         // the second pass reads those values back as Program, University, City and Country.
         LongKeyMap programs = new LongKeyMap(null);
         LongKeyMap universities = new LongKeyMap(null);
         LongKeyMap cities = new LongKeyMap(null);
         LongKeyMap countries = new LongKeyMap(null);
         // Keyed by appwriteId; each value starts as an empty list that becomes the relatedItems
         // of deadlines with that id.
         ArrayBackedMap related = new ArrayBackedMap(0);
         // collect the keys of all related rows so the relations can be loaded in bulk
         while (statement.step()) {
            Long programKey;
            // programId and cityId may be null and are skipped, while universityId and countryId
            // are read without a null check and are always collected.
            if (statement.isNull(programIdIndex)) {
               programKey = null;
            } else {
               programKey = statement.getLong(programIdIndex);
            }
            if (programKey != null) {
               programs.put(programKey, null);
            }
            universities.put(statement.getLong(universityIdIndex), null);
            Long cityKey;
            if (statement.isNull(cityIdIndex)) {
               cityKey = null;
            } else {
               cityKey = statement.getLong(cityIdIndex);
            }
            if (cityKey != null) {
               cities.put(cityKey, null);
            }
            countries.put(statement.getLong(countryIdIndex), null);
            String appwriteKey;
            if (statement.isNull(appwriteIdIndex)) {
               appwriteKey = null;
            } else {
               appwriteKey = statement.getText(appwriteIdIndex);
            }
            // The containsKey check keeps the first list for a repeated appwriteId, so deadlines
            // that share an id share one list instance.
            if (appwriteKey != null && !related.containsKey(appwriteKey)) {
               related.put(appwriteKey, new ArrayList<>());
            }
         }
         // Reset lets the same statement be stepped again for the second pass; the loader calls
         // sit between the passes so the maps are filled before any lookup.
         statement.reset();
         loader.loadPrograms(connection, programs);
         // The loader's converter turns oDate and cDate text into LocalDate and also receives null
         // when a column is null.
         DateConverter dateConverter = loader.dateConverter;
         loader.loadUniversities(connection, universities);
         loader.loadCities(connection, cities);
         loader.loadCountries(connection, countries);
         loader.loadByAppwriteId(connection, related);
         result = new ArrayList<>();
         while (statement.step()) {
            // Integer columns are read as long and narrowed with an int cast, so values outside
            // the int range wrap.
            int id = (int) statement.getLong(idIndex);
            String appwriteId = statement.isNull(appwriteIdIndex) ? null : statement.getText(appwriteIdIndex);
            Integer deadlineProgramId;
            if (statement.isNull(programIdIndex)) {
               deadlineProgramId = null;
            } else {
               deadlineProgramId = (int) statement.getLong(programIdIndex);
            }
            int deadlineUniversityId = (int) statement.getLong(universityIdIndex);
            Integer deadlineCityId;
            if (statement.isNull(cityIdIndex)) {
               deadlineCityId = null;
            } else {
               deadlineCityId = (int) statement.getLong(cityIdIndex);
            }
            int deadlineCountryId = (int) statement.getLong(countryIdIndex);
            String openDateText;
            if (statement.isNull(oDateIndex)) {
               openDateText = null;
            } else {
               openDateText = statement.getText(oDateIndex);
            }
            LocalDate openDate = dateConverter.toLocalDate(openDateText);
            String closeDateText;
            if (statement.isNull(cDateIndex)) {
               closeDateText = null;
            } else {
               closeDateText = statement.getText(cDateIndex);
            }
            LocalDate closeDate = dateConverter.toLocalDate(closeDateText);
            String deadlineDegree = statement.isNull(degreeIndex) ? null : statement.getText(degreeIndex);
            Integer fee;
            if (statement.isNull(feeIndex)) {
               fee = null;
            } else {
               fee = (int) statement.getLong(feeIndex);
            }
            Integer fund;
            if (statement.isNull(fundIndex)) {
               fund = null;
            } else {
               fund = (int) statement.getLong(fundIndex);
            }
            // gpa is boxed only when present, so a null column stays null instead of becoming 0.0.
            Double gpa = statement.isNull(gpaIndex) ? null : Double.valueOf(statement.getDouble(gpaIndex));
            String gpaScale;
            if (statement.isNull(gpaScaleIndex)) {
               gpaScale = null;
            } else {
               gpaScale = statement.getText(gpaScaleIndex);
            }
            String lang;
            if (statement.isNull(langIndex)) {
               lang = null;
            } else {
               lang = statement.getText(langIndex);
            }
            String earning;
            if (statement.isNull(earningIndex)) {
               earning = null;
            } else {
               earning = statement.getText(earningIndex);
            }
            String jobFuture;
            if (statement.isNull(jobFutureIndex)) {
               jobFuture = null;
            } else {
               jobFuture = statement.getText(jobFutureIndex);
            }
            String contact;
            if (statement.isNull(contactIndex)) {
               contact = null;
            } else {
               contact = statement.getText(contactIndex);
            }
            String docReq;
            if (statement.isNull(docReqIndex)) {
               docReq = null;
            } else {
               docReq = statement.getText(docReqIndex);
            }
            String applyLink;
            if (statement.isNull(applyLinkIndex)) {
               applyLink = null;
            } else {
               applyLink = statement.getText(applyLinkIndex);
            }
            String howToApply;
            if (statement.isNull(howToApplyIndex)) {
               howToApply = null;
            } else {
               howToApply = statement.getText(howToApplyIndex);
            }
            String colorFrom;
            if (statement.isNull(colorFromIndex)) {
               colorFrom = null;
            } else {
               colorFrom = statement.getText(colorFromIndex);
            }
            String colorTo;
            if (statement.isNull(colorToIndex)) {
               colorTo = null;
            } else {
               colorTo = statement.getText(colorToIndex);
            }
            Integer tuitionFee;
            if (statement.isNull(tuitionFeeIndex)) {
               tuitionFee = null;
            } else {
               tuitionFee = (int) statement.getLong(tuitionFeeIndex);
            }
            String fundingCoverage = statement.isNull(fundingCoverageIndex) ? null : statement.getText(fundingCoverageIndex);
            // Positional constructor: the argument order must match Deadline's parameter order,
            // since many neighbours share a type.
            Deadline deadline = new Deadline(id, appwriteId, deadlineProgramId, deadlineUniversityId, deadlineCityId, deadlineCountryId, openDate, closeDate, deadlineDegree,
                  fee, fund, gpa, gpaScale, lang, earning, jobFuture, contact, docReq, applyLink, howToApply, colorFrom, colorTo, tuitionFee,
                  fundingCoverage);
            // The keys are read again from the current row because the first-pass values are gone
            // after the reset.
            Long programKey;
            if (statement.isNull(programIdIndex)) {
               programKey = null;
            } else {
               programKey = statement.getLong(programIdIndex);
            }
            Program program;
            if (programKey != null) {
               program = (Program) programs.get(programKey);
            } else {
               program = null;
            }
            // University and country are required: if the loader left no entry, an
            // IllegalStateException aborts the whole call, and the finally block still closes the
            // statement.
            University university = (University) universities.get(statement.getLong(universityIdIndex));
            if (university == null) {
               throw new IllegalStateException("Relationship item 'university' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'universityId' and entityColumn named 'id'.");
            }
            Long cityKey;
            if (statement.isNull(cityIdIndex)) {
               cityKey = null;
            } else {
               cityKey = statement.getLong(cityIdIndex);
            }
            // City and program are optional: a null key or a missing loaded entry yields null.
            City city = cityKey != null ? (City) cities.get(cityKey.longValue()) : null;
            Country country = (Country) countries.get(statement.getLong(countryIdIndex));
            if (country == null) {
               throw new IllegalStateException("Relationship item 'country' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'countryId' and entityColumn named 'id'.");
            }
            String appwriteKey;
            if (statement.isNull(appwriteIdIndex)) {
               appwriteKey = null;
            } else {
               appwriteKey = statement.getText(appwriteIdIndex);
            }
            List relatedItems;
            // A deadline without an appwriteId gets its own new empty list rather than sharing
            // one.
            if (appwriteKey != null) {
               relatedItems = (List) MapUtil.getValue(appwriteKey, related);
            } else {
               relatedItems = new ArrayList<>();
            }
            result.add(new DeadlineWithDetails(deadline, program, university, city, country, relatedItems));
         }
      } finally {
         // Runs on success and on any exception from binding, stepping or a relation check.
         statement.close();
      }
      return result;
   }

   /**
    * Binding order: countryId to 1 and 2, cityId to 3 and 4, limit to 5 and 6, universityId to 7
    * and 8, programId to 9 and 10 as a double or null, offset to 11, then each string of the list
    * from 12. Example: a list of three strings fills 12, 13 and 14.
    */
   private ArrayList loadUniversities(DbConnection connection) {
      String countryId = (String) this.countryId;
      String cityId = (String) this.cityId;
      int limit = this.limit;
      String universityId = (String) this.universityId;
      Double programId = (Double) this.programId;
      int offset = this.offset;
      List names = (List) this.relationMapper;
      // The SQL comes from degree, so its placeholders must follow the binding layout used below.
      DbStatement statement = connection.prepare(this.degree);
      ArrayList result;
      try {
         statement.bindText(1, countryId);
         statement.bindText(2, countryId);
         statement.bindText(3, cityId);
         statement.bindText(4, cityId);
         long limitValue = limit;
         statement.bindLong(5, limitValue);
         statement.bindLong(6, limitValue);
         statement.bindText(7, universityId);
         statement.bindText(8, universityId);
         if (programId == null) {
            statement.bindNull(9);
         } else {
            statement.bindDouble(9, programId);
         }
         if (programId == null) {
            statement.bindNull(10);
         } else {
            statement.bindDouble(10, programId);
         }
         statement.bindLong(11, offset);
         // The list's iteration order decides which placeholder each string fills.
         Iterator iterator = names.iterator();
         // the remaining arguments start at index 12
         int index = 12;
         while (iterator.hasNext()) {
            statement.bindText(index, (String) iterator.next());
            index++;
         }
         int idIndex = StatementUtil.getColumnIndexOrThrow(statement, "id");
         int appwriteIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "appwriteId");
         int cityIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "cityId");
         int countryIdIndex = StatementUtil.getColumnIndexOrThrow(statement, "countryId");
         int nameIndex = StatementUtil.getColumnIndexOrThrow(statement, "name");
         int rankIndex = StatementUtil.getColumnIndexOrThrow(statement, "rank");
         int urlIndex = StatementUtil.getColumnIndexOrThrow(statement, "url");
         int logoLinkIndex = StatementUtil.getColumnIndexOrThrow(statement, "logoLink");
         int faNameIndex = StatementUtil.getColumnIndexOrThrow(statement, "faName");
         int enNameIndex = StatementUtil.getColumnIndexOrThrow(statement, "enName");
         result = new ArrayList<>();
         while (statement.step()) {
            int id = (int) statement.getLong(idIndex);
            // appwriteId, cityId, countryId and name are read without null checks; rank, url,
            // logoLink, faName and enName become null when their columns are null.
            String appwriteId = statement.getText(appwriteIdIndex);
            int universityCityId = (int) statement.getLong(cityIdIndex);
            int universityCountryId = (int) statement.getLong(countryIdIndex);
            String name = statement.getText(nameIndex);
            boolean rankMissing = statement.isNull(rankIndex);
            String enName = null;
            Integer rank;
            if (rankMissing) {
               rank = null;
            } else {
               rank = (int) statement.getLong(rankIndex);
            }
            String url = statement.isNull(urlIndex) ? null : statement.getText(urlIndex);
            String logoLink = statement.isNull(logoLinkIndex) ? null : statement.getText(logoLinkIndex);
            String faName = statement.isNull(faNameIndex) ? null : statement.getText(faNameIndex);
            // enName starts as null and is set only when the column has a value.
            if (!statement.isNull(enNameIndex)) {
               enName = statement.getText(enNameIndex);
            }
            result.add(new University(id, appwriteId, universityCityId, universityCountryId, name, rank, url, logoLink, faName, enName));
         }
      } finally {
         statement.close();
      }
      return result;
   }
}
