package com.company.altarball.bean;

import java.util.List;

/**
 * The news filter choices, in three groups A, B and C.
 */
public class SclassListBean {
    private List<Filter> A;
    private List<Filter> B;
    private List<Filter> C;

    public List<Filter> getA() {
        return A;
    }

    public List<Filter> getB() {
        return B;
    }

    public List<Filter> getC() {
        return C;
    }

    /**
     * check is not in the JSON; the screen sets it.
     */
    public static class Filter {
        private String title;
        private boolean check;

        public String getTitle() {
            return title;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
