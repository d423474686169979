/*
 * Stand-in for Glide 3.7's Volley integration (com.bumptech.glide.integration.volley, artifact
 * glide-volley-integration), which the project's registries do not serve. Glide loads GlideUrl
 * models through the app's Volley RequestQueue.
 */
package com.bumptech.glide.integration.volley;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.RequestFuture;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

public class VolleyUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    private final RequestQueue requestQueue;

    public VolleyUrlLoader(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    @Override
    public DataFetcher<InputStream> getResourceFetcher(GlideUrl url, int width, int height) {
        return new VolleyStreamFetcher(requestQueue, url);
    }

    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        private final RequestQueue requestQueue;

        public Factory(RequestQueue requestQueue) {
            this.requestQueue = requestQueue;
        }

        @Override
        public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
            return new VolleyUrlLoader(requestQueue);
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Runs on a Glide worker thread and blocks until Volley has the bytes.
     */
    static class VolleyStreamFetcher implements DataFetcher<InputStream> {
        private final RequestQueue requestQueue;
        private final GlideUrl url;
        private final RequestFuture<byte[]> future = RequestFuture.newFuture();

        VolleyStreamFetcher(RequestQueue requestQueue, GlideUrl url) {
            this.requestQueue = requestQueue;
            this.url = url;
        }

        @Override
        public InputStream loadData(Priority priority) throws Exception {
            // The Glide priority is ignored in this stub; the library's fetcher passes it on to
            // Volley as the request priority.
            BytesRequest request = new BytesRequest(url, future);
            future.setRequest(requestQueue.add(request));
            return new ByteArrayInputStream(future.get());
        }

        @Override
        public void cleanup() {
        }

        @Override
        public String getId() {
            return url.getCacheKey();
        }

        @Override
        public void cancel() {
            // Also cancels the Volley request once it was set on the future.
            future.cancel(true);
        }
    }

    static class BytesRequest extends Request<byte[]> {
        private final GlideUrl url;
        private final RequestFuture<byte[]> future;

        BytesRequest(GlideUrl url, RequestFuture<byte[]> future) {
            super(Method.GET, url.toStringUrl(), future);
            this.url = url;
            this.future = future;
        }

        @Override
        public Map<String, String> getHeaders() {
            return url.getHeaders();
        }

        @Override
        protected Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            return Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
        }

        @Override
        protected void deliverResponse(byte[] response) {
            future.onResponse(response);
        }
    }
}
