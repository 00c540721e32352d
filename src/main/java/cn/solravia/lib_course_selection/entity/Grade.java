package cn.solravia.lib_course_selection.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * Serializable grade pairing an id with a grade label. equals and hashCode both use the pair, so a
 * Grade can serve as a set element or map key.
 */
public class Grade implements Serializable {
    public String id;
    public String grade;

    public Grade() {
    }

    public Grade(String id, String grade) {
        this.id = id;
        this.grade = grade;
    }

    /**
     * Both fields must match, with null matching null. Grade(a, null) equals another Grade(a,
     * null) but not Grade(a, "x").
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Grade grade1 = (Grade) obj;
        return Objects.equals(grade, grade1.grade) && Objects.equals(id, grade1.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(grade, id);
    }
}
