/*
 * Category tree model: a list of child categories, each with an id and a name. children starts
 * empty, so getChildren returns a list on a new instance.
 */
package com.dorrilio.www.bean;

import java.util.ArrayList;
import java.util.List;

public class BaikeTypeBean {

    private List<ChildrenBean> children = new ArrayList<>();

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Named by HotBaikeFrag as a type only; no member is read.
         */
        public static class ChildrenBeanX {
        }
    }
}
