/*
 * Collects several independent helpers. downloadTile fetches a map tile over HTTP, following
 * redirects recursively up to a limit, buffers the whole body in memory, passes it to an optional
 * saver and decodes it through the tile source. hsvToColor builds a color from HSV through
 * hsvChannel, and createGradientShader packs a start and an end point into an e0_2. a, h and m
 * form a text transform that groups digits with commas and maps cursor offsets across it, and
 * compareIdentifiers orders two integer levels read through a w9.b_2. The only instance state is
 * mode, fixed per constructor, and digitCount, set on the mapping object that a returns.
 */
package tile.fetch;

import app.data.remote.UserRepository;

import app.interview.AudioIcons;

import app.ui.DispatchFunction0;

import app.ui.screen2.ViewUtils;

import app.ui.z5_2;

import app.ui.compose.h_2;

import af.l_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import f3.g0_2;
import f3.p_2;
import f3.q_2;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import jd.k_2;

import nc.m_2;

import x1.d0_2;
import x1.e0_2;
import x1.l0_2;
import x1.s_2;

import app.chart.r_2;

import ye.LowMemoryException;

public final class ComponentStore implements qc.f_2, q_2, g0_2, w9.b_2 {

    /**
     * Fixed by whichever constructor ran; only compareIdentifiers reads it, where 10 selects the
     * branch that always passes true to c.
     */
    public final int mode;

    // digits in the text that h and m map offsets for
    private int digitCount;

    /**
     * Both overrides delegate straight to w9.d_2, so compareIdentifiers given a ComponentStore as
     * its w9.b_2 reads its levels from there.
     */
    @Override
    public int c(Context context, String name,
			boolean checkoutLevel) {
		return w9.d_2.d(context, name, checkoutLevel);
	}

	@Override
	public int d(Context aContext,
			String elementIdentifier) {
		return w9.d_2.a(aContext, elementIdentifier);
	}

	public ComponentStore(DispatchFunction0 onDrop) {
        mode = 2;
	}

	/**
	 * The only constructor that takes mode from its caller; a uses it with 5 for the offset
	 * mapping it returns.
	 */
	public ComponentStore(int mode) {
		this.mode = mode;
	}

	public ComponentStore(float index, float velocity) {
        mode = 19;
	}

	public ComponentStore(UserRepository repository) {
		mode = 0;
	}

	public static Drawable downloadTile(long tileIndex, int redirectCount, String url, xe.f_2 aSaver, ye.c_2 aTileSource)
    {
        z5_2 aExpiryPolicy;
        HttpURLConnection aHttpTileConnection;
        InputStream aTileInputStream;
        ByteArrayOutputStream aByteArrayOutputStream;
        BufferedOutputStream aBufferedOutputStream;
        ByteArrayInputStream aByteArrayInputStream;
        long aNow;
        byte aBuffer[];
        int aByteCount;
        String aUserAgent;
        String aContentType;
        aExpiryPolicy = aTileSource.i;
        // Each followed redirect recurses with redirectCount plus one, so a call made with 4 or
        // more gives up; a download started at 0 follows at most three redirects.
        if(redirectCount > 3)
            return null;
        aUserAgent = null;
        aHttpTileConnection = null;
        aTileInputStream = null;
        aByteArrayOutputStream = null;
        aBufferedOutputStream = null;
        aByteArrayInputStream = null;
        // The user agent from Q().b() is tried only when the policy's c() allows it; if that is
        // skipped or yields null, Q().e() supplies it.
        if(aExpiryPolicy.c())
            aUserAgent = ue.a_2.Q().b();
        if(aUserAgent == null)
            aUserAgent = ue.a_2.Q().e();
        // The policy can reject the chosen agent, in which case nothing is requested and null is
        // returned.
        if(!aExpiryPolicy.a(aUserAgent))
        {
            ViewUtils.logError("Please configure a relevant user agent; current value is: ", aUserAgent, "OsmDroid");
            return null;
        }
        try
        {
        	java.io.InputStream aTileStream;
            if(ue.a_2.Q().f())
                Log.d("OsmDroid", (new StringBuilder()).append("Downloading Maptile from url: ").append(url).toString());
            // An empty url returns before any connection is opened, leaving aHttpTileConnection
            // null for the finally block.
            if(TextUtils.isEmpty(url))
                return null;
            ue.a_2.Q();
            aHttpTileConnection = (HttpURLConnection)(new URL(url)).openConnection();
            aHttpTileConnection.setUseCaches(true);
            ue.a_2.Q();
            aHttpTileConnection.setRequestProperty("User-Agent", aUserAgent);
            // Extra headers from Q().a() are set after User-Agent, so an entry with that key
            // replaces the agent chosen above.
            Iterator iterator = ue.a_2.Q().a().entrySet().iterator();
            while(iterator.hasNext()) 
            {
                java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
	            aHttpTileConnection.setRequestProperty((String)entry.getKey(), (String)entry.getValue());
            }
            aHttpTileConnection.connect();
            if(aHttpTileConnection.getResponseCode() != 200)
            {
                switch(aHttpTileConnection.getResponseCode())
                {
                case 301: 
                case 302: 
                case 307: 
                case 308: 
	                // Redirects are followed only when Q().g() is true; otherwise control falls
	                // through to the default branch and the call returns null.
	                if(ue.a_2.Q().g())
	                {
		                String aLocation = aHttpTileConnection.getHeaderField("Location");
		                if(aLocation != null)
		                {
		                    // A root-relative Location is rebuilt from the original url: for an
		                    // https request with no explicit port the result is the https scheme,
		                    // the same host, port 443 and then the path; plain http defaults to
		                    // 80.
		                    if(aLocation.startsWith("/"))
		                    {
		                        URL localUrl = new URL(url);
		                        int localPort = localUrl.getPort();
		                        boolean bHttps = url.toLowerCase().startsWith("https://");
		                        if(localPort == -1)
		                            localPort = url.toLowerCase().startsWith("http://") ? 80 : 443;
		                        aLocation = (new StringBuilder()).append(bHttps ? "https://" : "http://").append(localUrl.getHost()).append(":").append(localPort).append(aLocation).toString();
		                    }
		                    Log.i("OsmDroid", (new StringBuilder()).append("Http redirect for MapTile: ").append(l_2.g(tileIndex)).append(" HTTP response: ").append(aHttpTileConnection.getResponseMessage()).append(" to url ").append(aLocation).toString());
		                    // The recursive call finishes first, then this call's finally closes
		                    // its own streams and disconnects the original connection before the
		                    // result is returned.
		                    return downloadTile(tileIndex, redirectCount + 1, aLocation, aSaver, aTileSource);
		                }
		                // without a Location header the body is read as it is
		                break;
	                }
	                // a redirect that is not followed is reported as a problem

                default:
	                Log.w("OsmDroid", (new StringBuilder()).append("Problem downloading MapTile: ").append(l_2.g(tileIndex)).append(" HTTP response: ").append(aHttpTileConnection.getResponseMessage()).toString());
	                if(ue.a_2.Q().e)
	                    Log.d("OsmDroid", url);
	                int counterValue = ze.a_2.a;
	                InputStream aErrorStream = aHttpTileConnection.getErrorStream();
	                // The error body is closed unread before null is returned.
	                AudioIcons.closeQuietly(aErrorStream);
	                return null;
                }
            }
            aContentType = aHttpTileConnection.getHeaderField("Content-Type");
            if(ue.a_2.Q().e)
                Log.d("OsmDroid", (new StringBuilder()).append(url).append(" success, mime is ").append(aContentType).toString());
            // A non-image type is only logged; the body is still read, saved and decoded.
            if(aContentType != null && !aContentType.toLowerCase().contains("image"))
                Log.w("OsmDroid", (new StringBuilder()).append(url).append(" success, however the mime type does not appear to be an image ").append(aContentType).toString());
            aTileStream = aHttpTileConnection.getInputStream();
            aTileInputStream = aTileStream;
            aByteArrayOutputStream = new ByteArrayOutputStream();
            aBufferedOutputStream = new BufferedOutputStream(aByteArrayOutputStream, 8192);
            aNow = System.currentTimeMillis();
            // The expiry is computed once from the connection and the time captured just before
            // the body is read.
            long aExpiry = z5_2.b(aHttpTileConnection, aNow);
            aBuffer = new byte[8192];
            // Reads until read returns -1, so the whole tile is held in memory before anything is
            // saved or decoded.
            do
            {
                aByteCount = aTileStream.read(aBuffer);
                if(aByteCount == -1)
                    break;
                aBufferedOutputStream.write(aBuffer, 0, aByteCount);
            } while(true);
            // The flush is needed so bytes still in the 8192-byte buffer reach the byte array
            // before toByteArray copies it.
            aBufferedOutputStream.flush();
            byte aByteArray[] = aByteArrayOutputStream.toByteArray();
            aByteArrayInputStream = new ByteArrayInputStream(aByteArray);
            if(aSaver != null)
            {
                aSaver.b(aTileSource, tileIndex, aByteArrayInputStream, aExpiry);
                // With no mark set, reset returns the stream to its start so the decoder sees the
                // same bytes the saver consumed.
                aByteArrayInputStream.reset();
            }
            we.g_2 localDrawable = aTileSource.b(aByteArrayInputStream);
            return localDrawable;
        }
        catch(final UnknownHostException e)
        {
	        // UnknownHostException and FileNotFoundException are IOException subclasses, so their
	        // handlers must come before the IOException one.
	        Log.w("OsmDroid", "UnknownHostException downloading MapTile: " + l_2.g(tileIndex) + " : " + e);
	        int counterValue = ze.a_2.a;
            return null;
        }
        catch(final FileNotFoundException e)
        {
	        int counterValue = ze.a_2.a;
	        Log.w("OsmDroid", "Tile not found: " + l_2.g(tileIndex) + " : " + e);
            return null;
        }
        catch(LowMemoryException e)
        {
	        int counterValue = ze.a_2.a;
	        Log.w("OsmDroid", "LowMemoryException downloading MapTile: " + l_2.g(tileIndex) + " : " + e);
            // Unlike the other failures, this one escapes the method wrapped in xe.b_2 instead of
            // becoming null; the throw keyword in front of the helper call tells the compiler the
            // branch ends here.
            throw rethrowUnchecked(new xe.b_2(e));
        }
        catch(IOException e)
        {
	        int counterValue = ze.a_2.a;
            Log.w("OsmDroid", (new StringBuilder()).append("IOException downloading MapTile: ").append(l_2.g(tileIndex)).append(" : ").append(e).toString());
            return null;
        }
        catch(Throwable e)
        {
	        int counterValue = ze.a_2.a;
	        // Any other failure, unchecked ones included, is logged with its stack trace and
	        // yields null.
	        Log.e("OsmDroid", "Error downloading MapTile: " + l_2.g(tileIndex), e );
            return null;
        }
        finally
        {
            // streams and connection are released on every path
            AudioIcons.closeQuietly(aTileInputStream);
            AudioIcons.closeQuietly(aBufferedOutputStream);
            AudioIcons.closeQuietly(aByteArrayInputStream);
            AudioIcons.closeQuietly(aByteArrayOutputStream);
            try
            {
	            // The catch absorbs the NullPointerException raised when the method returned
	            // before a connection was opened.
	            aHttpTileConnection.disconnect();
            }
            catch(Exception exception)
            { }
        }
    }

    public static long hsvToColor(float hue, float saturation, float value) {
		int colorConstant = s_2.k;
		r_2 colorSpace;
		colorSpace = y1.d_2.e;

		// Valid input is hue 0..360 and saturation and value 0..1; anything else is handed to
		// d0_2.a with a message.
		if (!(0.0f <= hue && hue <= 360.0f && 0.0f <= saturation
				&& saturation <= 1.0f && 0.0f <= value && value <= 1.0f)) {
			d0_2.a("HSV (" + hue + ", " + saturation + ", "
					+ value + ") must be in range (0..360, 0..1, 0..1)");
		}

		// n values 5, 3 and 1 give the red, green and blue terms of the standard HSV formula: hue
		// 0 with saturation and value 1 yields 1, 0 and 0, and alpha is fixed at 1.
		return l0_2.b(hsvChannel(hue, saturation, value, 5),
				hsvChannel(hue, saturation, value, 3),
				hsvChannel(hue, saturation, value, 1), 1.0f, colorSpace);
	}

    public static float hsvChannel(float h, float s, float v, int n) {
        float k;
        // h/60 picks the sector and the modulo wraps it into 0..6, so hue 360 lands on the same k
        // as hue 0.
        k = (n + (h / 60)) % 6f;
        // With n 3 and h 120, k is 5, min(4 - k, 1) is -1, max lifts it to 0 and the channel
        // equals v.
        return v - v * s * Math.max(0f, Math.min(k, Math.min(4 - k, 1f)));
    }
    
    public static e0_2 createGradientShader(List list, float startY,
            int defaultMask) {

        // A set 2 bit in defaultMask moves the start to the top, so startY 10 becomes 0.
        if ((defaultMask & 2) != 0) {
            startY = 0.0f;
        }

        // offsets are packed with x in the high and y in the low 32 bits
        long startOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | Float.floatToRawIntBits(startY) & 0xffffffffL;
        // As in the start offset, x is 0 and the masked low word holds y, here positive infinity;
        // the mask keeps a negative y from sign-extending into the x half.
        long endOffset = ((long) Float.floatToRawIntBits(0.0f) << 32)
                | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;

        return new e0_2(list, startOffset, endOffset);
    }

	@Override
	public f3.e0_2 a(h_2 input) {
		// Every non-digit is removed, so separators already present in the text are dropped and
		// rebuilt.
		Pattern pattern = Pattern.compile("[^\\d]");
		String digits = pattern.matcher(input.m).replaceAll("");

		// With no digits the result is empty text paired with p_2.a instead of a new mapping.
		if (digits.length() == 0)
			return new f3.e0_2(new h_2(""), p_2.a);

		// h and m assume a comma before each group of three counted from the last digit, as in
		// 1,234,567 for seven digits; reversing before and after the join anchors the grouping at
		// that end.
		String reversed = new StringBuilder(digits).reverse().toString();
		String joined = m_2.G0(k_2.W(reversed), ",", null, null, null, 62);
		String result = new StringBuilder(joined).reverse().toString();

		// A fresh instance carries the digit count, so the receiver's own digitCount is left
		// untouched.
		ComponentStore mapping = new ComponentStore(5);
		mapping.digitCount = digits.length();
		return new f3.e0_2(
			new h_2(result), mapping);
	}

	// offset mapping around the inserted group separators
	@Override
	public int h(int n) {
		// Maps transformed offsets back: with seven digits 5 becomes 4, 9 becomes 7.
		int first = digitCount - 3 * ((digitCount - 1) / 3);
		// With five digits, as in 12,345, transformed offset 3, just past the comma, maps to 2 and
		// offset 4 maps to 3.
		return n - (n - first + 3) / 4;
	}

	@Override
	public int m(int n) {
		// Maps original offsets forward: with seven digits 4 becomes 5, 7 becomes 9; offsets in the
		// first group stay because Java rounds -1/3 toward zero.
		int first = digitCount - 3 * ((digitCount - 1) / 3);
		// With five digits, original offset 2 stays 2, before the comma, and 3 becomes 4.
		return n + (n - first + 2) / 3;
	}

	// result.c is 0 when neither version is present, 1 when the local one is lower, else -1
	public w9.c_2 compareIdentifiers(Context context,
			String identifier1, w9.b_2 identifier2)
    {
        // Only mode 10 takes its own branch; every other mode, including 0, 2, 5 and 19 from the
        // constructors, runs the default.
        switch (mode) {  
		default:
            w9.c_2 result = new w9.c_2();
            result.a = identifier2.d(context,
					identifier1);
			// Here the flag passed to c depends on a: false when a is nonzero and true when it is
			// 0, whereas the mode 10 branch always passes true.
			if (result.a != 0) {
				result.b = identifier2.c(
						context, identifier1, false);
			} else {
				result.b = identifier2.c(
						context, identifier1, true);
			}
			if (result.a == 0 && result.b == 0) {
				result.c = 0;
			} else {
				int localIdentifierType = result.a;
				int remoteIdentifierLevel = result.b;
				// Equal nonzero levels fall to -1: a 5 and b 5 give -1, while a 2 and b 5 give 1.
				if (localIdentifierType < remoteIdentifierLevel) {
					result.c = 1;
				} else {
					result.c = -1;
				}
            }

			return result;

        case 10: 
            w9.c_2 result10 = new w9.c_2();
            result10.a = identifier2.d(context,
					identifier1);
			result10.b = identifier2.c(
					context, identifier1, true);

			if (result10.a == 0 && result10.b == 0) {
				result10.c = 0;
			} else {
				int localIdentifierType = result10.a;
				int remoteIdentifierLevel = result10.b;
				if (localIdentifierType < remoteIdentifierLevel) {
					result10.c = 1;
				} else {
					result10.c = -1;
				}
            }

			return result10;
        }
        
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; callers infer T
        // as RuntimeException and need no throws clause.
        throw (T) thrown;
    }
}
