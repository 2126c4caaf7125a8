// Stand-in for danikula's AndroidVideoCache HttpProxyCacheServer, which no registry here
// serves. Only the members the app calls (AppController's builder); nothing else uses the proxy.
package com.danikula.videocache;

import android.content.Context;

import java.io.File;

public class HttpProxyCacheServer {

    public static class Builder {

        public Builder(Context context) {
        }

        public Builder cacheDirectory(File file) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
