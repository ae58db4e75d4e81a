package adsdk;

import java.util.Collections;
import java.util.Set;

/**
 * Part of the ad SDK stand-in (see AdSdk): ads to block by title, package, ad URL or company.
 */
public final class FilterRules {
    public final Set<String> titles;
    public final Set<String> packages;
    public final Set<String> adUrls;
    public final Set<String> companies;

    private FilterRules(Builder b) {
        titles = b.titles;
        packages = b.packages;
        adUrls = b.adUrls;
        companies = b.companies;
    }

    public static final class Builder {
        private Set<String> titles = Collections.emptySet();
        private Set<String> packages = Collections.emptySet();
        private Set<String> adUrls = Collections.emptySet();
        private Set<String> companies = Collections.emptySet();

        public Builder titles(Set<String> titles) {
            this.titles = titles;
            return this;
        }

        public Builder packages(Set<String> packages) {
            this.packages = packages;
            return this;
        }

        public Builder adUrls(Set<String> adUrls) {
            this.adUrls = adUrls;
            return this;
        }

        public Builder companies(Set<String> companies) {
            this.companies = companies;
            return this;
        }

        public FilterRules build() {
            return new FilterRules(this);
        }
    }
}
