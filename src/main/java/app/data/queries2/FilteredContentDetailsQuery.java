/*
 * Does the same work as ContentDetailsQuery, except that extraIds are passed twice, in two
 * separate position ranges. The given SQL runs over a connection. A first pass over the rows
 * gathers each distinct non-null appwriteId into ucollect with an empty list, and
 * detailLoader.loadDetails receives the connection and that map. After reset, a second pass turns
 * each row into a Content and pairs it with the list stored under its appwriteId. The statement is
 * closed in finally whether or not the work throws.
 */
package app.data.queries2;

import com.selnenix.app.data.model.Content;
import com.selnenix.app.data.model.ContentWithDetails;

import ad.l_2;
import b6.a_2;
import b6.c_2;
import nc.z_2;
import r.e_2;
import w5.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilteredContentDetailsQuery implements l_2 {

    public final String sql;

    public final String searchTerm;

    public final List groupIds;

    /**
     * The first copy of extraIds starts at position argOffset + 3. With two groupIds on positions
     * 3 and 4, an argOffset of 2 gives a start of 5.
     */
    public final int argOffset;

    public final List extraIds;

    /**
     * Sets the distance between the two copies of extraIds. With argOffset 2, extraCount 3 and
     * three ids, the first copy takes positions 5 to 7 and the second takes 8 to 10.
     */
    public final int extraCount;

    /**
     * loadDetails on this object runs between the two passes, so what it puts under each key is
     * what the matching rows end up with.
     */
    public final CourseOverrideDaoImpl detailLoader;

    public FilteredContentDetailsQuery(String sql,
                                       String argSearchTerm,
                                       List argGroupIds,
                                       int argOffset,
                                       List argExtraIds,
                                       int extraCount,
                                       CourseOverrideDaoImpl detailProvider) {
        this.sql = sql;
        this.searchTerm = argSearchTerm;
        this.groupIds = argGroupIds;
        this.argOffset = argOffset;
        this.extraIds = argExtraIds;
        this.extraCount = extraCount;
        this.detailLoader = detailProvider;
    }

    @Override
    public Object invoke(Object obj) {
        String searchTerm = this.searchTerm;
        List groupIds = this.groupIds;
        int argOffset = this.argOffset;
        List extraIds = this.extraIds;
        int extraCount = this.extraCount;
        CourseOverrideDaoImpl detailLoader = this.detailLoader;
        a_2 connection = (a_2) obj;
        c_2 stmt = connection.M(this.sql);
        try {
            int index;
            // Bind searchTerm
            String searchTerm$iv = searchTerm;
            stmt.s(1, searchTerm$iv);
            // The search term is passed for both positions 1 and 2. The id lists follow from
            // position 3.
            stmt.s(2, searchTerm$iv);
            // Bind groupIds
            index = 3;
            // Each groupId takes the next position, counting up from 3. An empty list takes none.
            Iterator it = groupIds.iterator();
            while (it.hasNext()) {
                stmt.s(index, (String) it.next());
                index++;
            }
            // Bind extraIds
            int index$iv = argOffset + 3;
            // This start depends on argOffset alone, not on the number of groupIds just passed.
            it = extraIds.iterator();
            while (it.hasNext()) {
                stmt.s(index$iv, (String) it.next());
                index$iv++;
            }
            // Bind extraIds again
            index$iv = argOffset + 3 + extraCount;
            // The second copy is offset by extraCount, not by the size of extraIds, so the caller
            // has to supply a count that matches the SQL's layout.
            it = extraIds.iterator();
            while (it.hasNext()) {
                stmt.s(index$iv, (String) it.next());
                index$iv++;
            }
            // Column positions are resolved by name once and used by both passes.
            int columnIndexOrThrow = h_2.j(stmt, "id");
            int columnIndexOrThrow2 = h_2.j(stmt, "appwriteId");
            int columnIndexOrThrow3 = h_2.j(stmt, "authorName");
            int columnIndexOrThrow4 = h_2.j(stmt, "title");
            int columnIndexOrThrow5 = h_2.j(stmt, "content");
            int columnIndexOrThrow6 = h_2.j(stmt, "category");
            int columnIndexOrThrow7 = h_2.j(stmt, "relevantStage");
            int columnIndexOrThrow8 = h_2.j(stmt, "countryId");
            int columnIndexOrThrow9 = h_2.j(stmt, "status");
            int columnIndexOrThrow10 = h_2.j(stmt, "lastUpdatedAt");
            // Collect the distinct keys whose details are loaded in one pass
            final e_2 ucollect = new e_2(0);
            // Rows whose appwriteId is null add no key. A repeated appwriteId keeps its first
            // list, so the rows that share it also share one list.
            while (true) {
                boolean stepResult = stmt.H();
                if (!stepResult) {
                    break;
                }
                boolean isNull = stmt.isNull(columnIndexOrThrow2);
                String key;
                if (!isNull) {
                    key = stmt.D(columnIndexOrThrow2);
                } else {
                    key = null;
                }
                if (key != null && !ucollect.containsKey(key)) {
                    ucollect.put(key, new ArrayList());
                }
            }
            // Rewinding makes the second loop see the same rows again. The key map is finished
            // before loadDetails runs and before any row is paired.
            stmt.reset();
            detailLoader.loadDetails(connection, ucollect);
            // Build result items with their details
            final ArrayList result = new ArrayList();
            while (true) {
                boolean stepResult2 = stmt.H();
                if (!stepResult2) {
                    break;
                }
                // The constructor takes the columns in select order: id narrowed to int,
                // appwriteId, authorName, title, content, category, relevantStage, countryId,
                // status and lastUpdatedAt. Only appwriteId and countryId may be null.
                int entityId = (int) stmt.getLong(columnIndexOrThrow);
                String countryId2 = stmt.isNull(columnIndexOrThrow2) ? null : stmt.D(columnIndexOrThrow2);
                String authorName = stmt.D(columnIndexOrThrow3);
                String category = stmt.D(columnIndexOrThrow4);
                String amount = stmt.D(columnIndexOrThrow5);
                String instant = stmt.D(columnIndexOrThrow6);
                String stage = stmt.D(columnIndexOrThrow7);
                String id = stmt.isNull(columnIndexOrThrow8) ? null : stmt.D(columnIndexOrThrow8);
                String type2 = stmt.D(columnIndexOrThrow9);
                long entityId3 = stmt.getLong(columnIndexOrThrow10);
                Content parentItem = new Content(entityId, countryId2, authorName, category, amount, instant, stage, id, type2, entityId3);
                // id held countryId for the constructor and is now set back to appwriteId so that
                // it can be used with ucollect.
                if (!stmt.isNull(columnIndexOrThrow2)) {
                    id = stmt.D(columnIndexOrThrow2);
                } else {
                    id = null;
                }
                List itemData = null;
                if (id != null) {
                    // Each non-null appwriteId was added in the first pass. getClass() throws
                    // NullPointerException if X returns null.
                    Object dataObj = z_2.X(id, ucollect);
                    dataObj.getClass();
                    itemData = (List) dataObj;
                } else {
                    // Each row without an appwriteId gets a separate new empty list.
                    itemData = new ArrayList();
                }
                result.add(new ContentWithDetails(parentItem, itemData));
            }
            return result;
        } finally {
            stmt.close();
        }
    }
}
