/*
 * Wraps one page of a circle's posts, each of which may carry a vote. A post gives its options in
 * VoteBean and its tallies in vote_statistics, a list of Float values. Every field has only a
 * getter, so these objects are read and never changed after they are filled.
 */
package com.company.altarball.bean;

import java.util.List;

/**
 * One page of a circle's posts.
 */
public class ExpertsCommunityBean {
    private List<PostsBean> posts;

    public List<PostsBean> getPosts() {
        return posts;
    }

    /**
     * isexpired: 1 open for voting, 2 expired, 3 already voted. vote is null for a post without a
     * vote.
     */
    public static class PostsBean {
        private String id;
        private String title;
        private String ccnum;
        private String lcnum;
        private String nickname;
        private String ptime;
        private String scircle;
        /**
         * Compared as an int, so the three codes in the class comment are plain numbers, not
         * strings.
         */
        private int isexpired;
        private VoteBean vote;
        /**
         * Float values, so fractional numbers such as 33.5 are kept; nothing here checks that this
         * list is as long as the option list.
         */
        private List<Float> vote_statistics;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCcnum() {
            return ccnum;
        }

        public String getLcnum() {
            return lcnum;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPtime() {
            return ptime;
        }

        public String getScircle() {
            return scircle;
        }

        public int getIsexpired() {
            return isexpired;
        }

        public VoteBean getVote() {
            return vote;
        }

        public List<Float> getVote_statistics() {
            return vote_statistics;
        }

        /**
         * pid is the post id as a numeric string.
         */
        public static class VoteBean {
            private List<String> option;
            /**
             * A string, so numeric use needs parsing, for example "42" to 42.
             */
            private String pid;

            public List<String> getOption() {
                return option;
            }

            public String getPid() {
                return pid;
            }
        }
    }
}
