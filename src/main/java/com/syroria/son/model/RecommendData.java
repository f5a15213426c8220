/*
 * Holds a type code and a list of RecommendPoi entries; getRecommendPoi takes the first entry as
 * the one to use.
 */
package com.syroria.son.model;

import java.util.List;

public class RecommendData {

    private List<RecommendPoi> list;
    private Integer type;

    public List<RecommendPoi> getList() {
        return list;
    }

    /**
     * Returns list.get(0) only when the list is non-null and non-empty; a null list or size 0 both
     * give null. With three entries the first is returned and the rest are ignored here.
     */
    public RecommendPoi getRecommendPoi() {

        if (list != null) {
            if (list.size() <= 0) {
                return null;
            } else {
                return list.get(0);
            }
        }

        return null;
    }

    public Integer getType() {
        return type;
    }

    public void setList(List<RecommendPoi> list) {
        this.list = list;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
