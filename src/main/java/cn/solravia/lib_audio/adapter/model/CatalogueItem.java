/*
 * Catalogue entry model with link, name, position, time text, a seconds count and status.
 */
package cn.solravia.lib_audio.adapter.model;

public class CatalogueItem extends BaseModel {
        public String link;
        public String name;
        public int position;
        public String time;
        public int seconds;
        public String status;
    }
