/*
 * Loads the text of a JSON file for a coroutine, first from a remote storage endpoint and, failing
 * that, from the app's bundled assets. The result goes into the shared ContextStringLoader.cache
 * map under the name without its ".json" suffix. The launcher builds the task with the file name
 * as target and a Context as captured. invoke makes a fresh copy through create and runs
 * invokeSuspend, which does its network and file reading on the calling thread and returns the
 * text without suspending. A cache hit skips both sources.
 */
package app.coroutines.state;

import android.content.Context;
import android.util.Log;

import app.template.ContextStringLoader;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * "RemoteAssetHelper": task 12 of androidx/lifecycle/s_2.java, moved here. It returns the text of
 * a JSON file from the app's storage bucket (5 s timeouts), else the bundled asset of that name,
 * and caches it in ContextStringLoader.cache.
 */
public final class RemoteAssetTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The Context whose assets supply the fallback; create casts it, so it must be a Context.
     */
    public final Object captured;

    public Object target;

    public RemoteAssetTask(Object owner, Object arg1, Continuation qc) {
        super(2, qc);

        this.target = owner;
        this.captured = arg1;
    }

    @Override
    public final Continuation create(Object m, Continuation kc) {
        return new RemoteAssetTask((String)this.target, (Context)this.captured, kc);
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        // Each invocation runs on a new task made by create, so the launched instance itself is
        // never advanced.
        RemoteAssetTask q = (RemoteAssetTask) this.create((CoroutineScope) v, (Continuation) v1);
        return q.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
                	
                    ResultKt.throwOnFailure(o);
		            String assetFileName = (String) this.target;

                    // Both "majors.json" and "majors" give the key "majors", so either spelling
                    // hits the same cache entry and remote file.
                    final String key = StringsKt.removeSuffix(assetFileName, ".json");

                    ConcurrentHashMap cache = ContextStringLoader.cache;
				    String cached = (String) cache.get(key);
				    if (cached != null) return cached;
				    try {
				        // The storage endpoint is a setting (system property selnenix.storage.base_url),
				        // this machine unless set.
				        String url = System.getProperty("selnenix.storage.base_url", "http://localhost/v1") + "/storage/buckets/app_data/files/" + key + "/view?project=YOUR_PROJECT_ID";
				        // Any exception from here through the read is caught below and falls back
				        // to the asset, including a malformed URL, a timeout or a connection that
				        // is not HTTP failing the cast.
				        URLConnection conn = new URL(url).openConnection();
				        HttpURLConnection httpConn = (HttpURLConnection) conn;
				        httpConn.setRequestProperty("X-Appwrite-Project", "YOUR_PROJECT_ID");
				        httpConn.setConnectTimeout(5000);
				        httpConn.setReadTimeout(5000);
				        int responseCode = httpConn.getResponseCode();
				        // Only a 2xx status reads the body; any other code goes to the asset
				        // fallback without logging.
				        if (responseCode >= 200 && responseCode < 300) {
				        	
				        	InputStream attachment = httpConn.getInputStream();
                            Charset utf8 = Charsets.UTF_8;
                            InputStreamReader utf8Reader = new InputStreamReader(attachment, utf8);
                            BufferedReader reader = new BufferedReader(utf8Reader, 8192);
                            
				            String content;
							try {
								content = TextStreamsKt.readText(reader);
							} catch (Throwable th) {
								try {
					            	throw th;
					            } catch (Throwable th2) {
		                            // Closes the reader while keeping the read failure as the
		                            // thrown error, then rethrows it.
		                            CloseableKt.closeFinally(reader, th);
		                            throw th2;
					            }
							}
                            reader.close();

				            // A blank body is neither cached nor returned, so the asset is used
				            // instead.
				            if (!StringsKt.isBlank(content)) {
				                cache.put(key, content);
				                Log.d("RemoteAssetHelper", "Loaded " + assetFileName + " from Appwrite storage bucket (app_data)");
				                return content;
				            }
				        }
				        
				    } catch (Exception e2) {
			            Log.d("RemoteAssetHelper", "Could not load " + assetFileName + " from remote storage: " + e2.getMessage() + ". Using assets fallback.");
			        }
            
		            String fileName = assetFileName;
		            // Restores the extension for the asset name, so "majors" opens "majors.json";
		            // the check is case-sensitive, so "majors.JSON" opens "majors.JSON.json".
		            if (!StringsKt.endsWith(fileName, ".json", false)) {
		                fileName = fileName.concat(".json");
		            }
            	
                    Context context = (Context) this.captured;
                    // Unlike the remote read, a missing or unreadable asset is not caught here; it
                    // reaches the outer handler and leaves the coroutine.
                    InputStream attachment = context.getAssets().open(fileName);
                    Charset utf84 = Charsets.UTF_8;
                    InputStreamReader utf8Reader2 = new InputStreamReader(attachment, utf84);
                    BufferedReader reader2 = new BufferedReader(utf8Reader2, 8192);
                    String text;
					try {
						text = TextStreamsKt.readText(reader2);
					} catch (Throwable th) {
						try {
			            	throw th;
			            } finally {
			            	CloseableKt.closeFinally(reader2, th);
			            }
					}
					reader2.close();
                    // The asset text is cached even when blank, so later calls with this key
                    // return it without trying the remote source.
                    ContextStringLoader.cache.put(key, text);
                    
		            return text;
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked exceptions included, since
            // invokeSuspend declares none.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
