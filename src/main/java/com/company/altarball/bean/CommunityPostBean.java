package com.company.altarball.bean;

import com.company.altarball.bean.shequ.Posts;

import java.util.List;

/**
 * One page of an author's posts.
 */
public class CommunityPostBean {
    private List<Posts> posts;

    public List<Posts> getPosts() {
        return posts;
    }
}
