/*
 * Reads one page of rows over a connection. Mode 0 queries Program ordered by faName, and any
 * other mode queries University ordered by rank ascending. In both, limit and then offset are
 * bound as parameters 1 and 2. Each row becomes a Program or University, added in query order to
 * an ArrayList that is returned. The statement is closed in finally even if reading throws.
 */
package app.data.queries2;

import com.selnenix.app.data.model.Program;
import com.selnenix.app.data.model.University;

import ad.l_2;
import b6.a_2;
import b6.c_2;
import w5.h_2;

import java.util.ArrayList;

public final class ProgramUniversityQuery implements l_2 {

    /**
     * Only 0 selects the Program query. Every other value reads University.
     */
    public final int mode;

    public final int limit;

    /**
     * The offset counts rows to skip after ordering. With limit 20 and offset 40, rows 41 to 60 of
     * the ordering come back, or fewer near the end.
     */
    public final int offset;

    public ProgramUniversityQuery(int limitVal, int offsetVal, int mode) {
        this.mode = mode;
        this.limit = limitVal;
        this.offset = offsetVal;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                int limitVal = this.limit;
                int offsetVal = this.offset;
                a_2 connection = (a_2) obj;
                c_2 stmt = connection.M("SELECT * FROM Program ORDER BY faName LIMIT ? OFFSET ?");
                try {
                    // The limit takes parameter 1 and the offset takes parameter 2, matching the
                    // order of the two placeholders in the SQL.
                    stmt.a(1, limitVal);
                    stmt.a(2, offsetVal);
                    int columnIndexOrThrow = h_2.j(stmt, "id");
                    int columnIndexOrThrow2 = h_2.j(stmt, "appwriteId");
                    int columnIndexOrThrow3 = h_2.j(stmt, "faName");
                    int columnIndexOrThrow4 = h_2.j(stmt, "enName");
                    ArrayList result = new ArrayList();
                    while (stmt.H()) {
                        int entityId = (int) stmt.getLong(columnIndexOrThrow);
                        boolean isNull = stmt.isNull(columnIndexOrThrow2);
                        // appwriteId is the only Program column checked for null. faName and
                        // enName are read directly.
                        String appwriteId = isNull ? null : stmt.D(columnIndexOrThrow2);
                        String courseName = stmt.D(columnIndexOrThrow3);
                        String sku = stmt.D(columnIndexOrThrow4);
                        // The Program constructor takes id narrowed to int, appwriteId, faName and
                        // enName, in that order.
                        Program result$iv$iv = new Program(entityId, appwriteId, courseName, sku);
                        result.add(result$iv$iv);
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
            default: {
                int limitVal = this.limit;
                int offsetVal = this.offset;
                a_2 connection = (a_2) obj;
                c_2 stmt = connection.M("SELECT * FROM University ORDER BY rank ASC LIMIT ? OFFSET ?");
                try {
                    stmt.a(1, limitVal);
                    stmt.a(2, offsetVal);
                    int columnIndexOrThrow = h_2.j(stmt, "id");
                    int columnIndexOrThrow2 = h_2.j(stmt, "appwriteId");
                    int columnIndexOrThrow3 = h_2.j(stmt, "cityId");
                    int columnIndexOrThrow4 = h_2.j(stmt, "countryId");
                    int columnIndexOrThrow5 = h_2.j(stmt, "name");
                    int columnIndexOrThrow6 = h_2.j(stmt, "rank");
                    int columnIndexOrThrow7 = h_2.j(stmt, "url");
                    int columnIndexOrThrow8 = h_2.j(stmt, "logoLink");
                    int columnIndexOrThrow9 = h_2.j(stmt, "faName");
                    int columnIndexOrThrow10 = h_2.j(stmt, "enName");
                    ArrayList result = new ArrayList();
                    while (stmt.H()) {
                        int entityId = (int) stmt.getLong(columnIndexOrThrow);
                        // Unlike in the Program branch, appwriteId is read here without a null
                        // check.
                        String entityId2 = stmt.D(columnIndexOrThrow2);
                        int cityId2 = (int) stmt.getLong(columnIndexOrThrow3);
                        int countryId2 = (int) stmt.getLong(columnIndexOrThrow4);
                        String type = stmt.D(columnIndexOrThrow5);
                        boolean isNull = stmt.isNull(columnIndexOrThrow6);
                        // rank stays null for a NULL column, and otherwise it is narrowed from
                        // long to int. The boxed Integer keeps "no rank" apart from a rank of 0.
                        Integer entityId3 = null;
                        if (!isNull) {
                            entityId3 = (int) stmt.getLong(columnIndexOrThrow6);
                        }
                        // url, logoLink, faName and enName may each be null. cityId, countryId and
                        // name are read without checks.
                        boolean isNull2 = stmt.isNull(columnIndexOrThrow7);
                        String id = isNull2 ? null : stmt.D(columnIndexOrThrow7);
                        boolean isNull3 = stmt.isNull(columnIndexOrThrow8);
                        String amount = isNull3 ? null : stmt.D(columnIndexOrThrow8);
                        boolean isNull4 = stmt.isNull(columnIndexOrThrow9);
                        String instant = isNull4 ? null : stmt.D(columnIndexOrThrow9);
                        boolean isNull5 = stmt.isNull(columnIndexOrThrow10);
                        String id2 = isNull5 ? null : stmt.D(columnIndexOrThrow10);
                        // The University constructor takes id, appwriteId, cityId, countryId,
                        // name, rank, url, logoLink, faName and enName, in that order.
                        University result$iv$iv2 = new University(entityId, entityId2, cityId2, countryId2, type, entityId3, id, amount, instant, id2);
                        result.add(result$iv$iv2);
                    }
                    return result;
                } finally {
                    stmt.close();
                }
            }
        }
    }
}
