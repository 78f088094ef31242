/*
 * Implements ContentRepository on top of two local DAOs. The constructor takes five dependencies
 * but keeps only contentDao and translationDao in fields; the Databases, SessionStore and
 * AppDatabase arguments are not stored.
 */
package app.sync;

import app.mapper.SessionStore;
import com.selnenix.app.data.local.AppDatabase;
import com.selnenix.app.data.local.ContentDao;
import com.selnenix.app.data.local.TranslationDao;
import app.repository.ContentRepository;
import io.appwrite.services.Databases;

public final class ContentRepositoryImpl implements ContentRepository {
    public final TranslationDao translationDao;

    public final ContentDao contentDao;

    public ContentRepositoryImpl(final ContentDao contentDao, final TranslationDao translationDao, final Databases databases, final SessionStore sessionStore, final AppDatabase appDatabase) {
        this.contentDao = contentDao;
        this.translationDao = translationDao;
    }

}
