// Stand-in for the QQ Music SDK's Data (not served by the registry): the song as the API service describes it in JSON.
package com.tencent.qqmusic.third.api.contract;

public class Data {
    public static class Song {
        public String mid;
        public String title;
        public String singer;

        @Override
        public String toString() {
            return title + " - " + singer;
        }
    }
}
