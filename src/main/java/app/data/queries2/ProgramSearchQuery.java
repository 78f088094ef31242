/*
 * Runs a substring search over Program rows on the connection it is given. It matches enName when
 * english is true and faName otherwise, and returns every matching row as a Program in a new list.
 */
package app.data.queries2;

import ad.Function1;
import b6.a_2;
import b6.c_2;
import com.selnenix.app.data.model.Program;
import java.util.ArrayList;
import w5.h_2;

public final class ProgramSearchQuery implements Function1 {
    public final boolean english;
    public final String query;

    public ProgramSearchQuery(String query, boolean english) {
        this.english = english;
        this.query = query;
    }

    @Override // ad.Function1
    public final Object invoke(Object _connection) {
        a_2 _connection2 = (a_2) _connection;
        _connection2.getClass();
        // Each clause tests the flag, so only one can match: with english true the flag binds 1,
        // the enName test is active, and the faName test is false. Wrapping the term in % makes it
        // match anywhere, so an empty query returns every row in that language column.
        String sql = "\n        SELECT * FROM Program\n        WHERE\n            (? = 1 AND enName LIKE '%' || ? || '%') OR\n            (? = 0 AND faName LIKE '%' || ? || '%')\n    ";
        c_2 _stmt = _connection2.M(sql);
        try {
            int english = this.english ? 1 : 0;
            _stmt.a(1, (long) english);
            _stmt.s(2, this.query);
            _stmt.a(3, (long) english);
            _stmt.s(4, this.query);
            // Column positions are looked up by name once, before the loop, and reused for every
            // row.
            int _columnIndexOfId = h_2.j(_stmt, "id");
            int _columnIndexOfAppwriteId = h_2.j(_stmt, "appwriteId");
            int _columnIndexOfFaName = h_2.j(_stmt, "faName");
            int _columnIndexOfEnName = h_2.j(_stmt, "enName");
            ArrayList _result = new ArrayList();
            while (_stmt.H()) {
                // appwriteId is the only column checked with isNull, so a missing value becomes
                // null while the names are read directly.
                Program _item = new Program((int) _stmt.getLong(_columnIndexOfId),
                        _stmt.isNull(_columnIndexOfAppwriteId) ? null : _stmt.D(_columnIndexOfAppwriteId),
                        _stmt.D(_columnIndexOfFaName), _stmt.D(_columnIndexOfEnName));
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
